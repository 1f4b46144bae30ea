/*
 * Model contract whose three calls all take only an orderNum: WxPay and AliPay yield
 * PayRequestBean, GetVipPrice yields VipPrice.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;
import com.solsara.superocr.mvp.model.entity.PayRequestBean;
import com.solsara.superocr.mvp.model.entity.VipPrice;

import io.reactivex.Observable;

public interface PayModel extends IModel {

    Observable<PayRequestBean> WxPay(String orderNum);
    Observable<PayRequestBean> AliPay(String orderNum);
    Observable<VipPrice> GetVipPrice(String orderNum);
}
