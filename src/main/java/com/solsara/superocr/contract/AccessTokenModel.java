/*
 * Model contract exposing one RxJava Observable that yields a GetAccTokenBean from a timestamp and
 * its sign.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;
import com.solsara.superocr.mvp.model.entity.GetAccTokenBean;

import io.reactivex.Observable;

public interface AccessTokenModel extends IModel {
    Observable<GetAccTokenBean> GetAccToken(String timestamp, String sign);
}
