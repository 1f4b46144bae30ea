/*
 * Model contract of the VIP recharge screen: the price list and the Alipay and WeChat order calls.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.PayRequestBean;
import com.solsara.superocr.mvp.model.entity.PriceBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Each call yields an Observable that the caller must subscribe to; the interface fixes no thread
 * or retry policy, so an implementation decides those.
 */
public interface VipRechargeContract extends IModel {
    /**
     * Eleven String arguments describe one order; WxPay takes the same eleven in the same
     * positions, though the first parameter name is spelled differently.
     */
    Observable<PayRequestBean> AliPay(String app_name, String price, String body, String pid, String client_id, String UserName, String TaskName, String type, String upload_no, String Dubbing_Id, String Contents);

    /**
     * The list of prices arrives wrapped in BaseBean rather than bare, so callers unwrap that
     * envelope first.
     */
    Observable<BaseBean<List<PriceBean>>> GetPriceList();

    /**
     * Returns the same PayRequestBean type as AliPay, so a caller can handle both payment replies
     * the same way.
     */
    Observable<PayRequestBean> WxPay(String APPName, String price, String body, String pid, String client_id, String UserName, String TaskName, String type, String upload_no, String Dubbing_Id, String Contents);
}
