/*
 * Declares WxPay and AliPay, each yielding a PayRequestBean Observable.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;
import com.solsara.superocr.mvp.model.entity.PayRequestBean;

import io.reactivex.Observable;

public interface PaymentModel extends IModel {
    Observable<PayRequestBean> WxPay(String totalAmount, String body, String attach, String notifyurl, String orderNum, String priceId);
    /**
     * Argument order differs from WxPay: body is third here but second there, so positional calls
     * must not be swapped between them.
     */
    Observable<PayRequestBean> AliPay(String totalAmount, String subject, String body, String notifyurl, String orderNum, String priceId);
}
