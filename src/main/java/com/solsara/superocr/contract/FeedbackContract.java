/*
 * Model contract for a single feedback call taking userName, userPhone, contentType and
 * contentValuet, all Strings, and returning a Resp Observable.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;
import com.solsara.superocr.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface FeedbackContract extends IModel {
    Observable<Resp> feedback( String userName,
                               String userPhone,
                               String contentType,
                               String contentValuet);
}
