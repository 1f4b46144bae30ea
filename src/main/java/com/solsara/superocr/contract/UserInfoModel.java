/*
 * Single model call taking userid, amount and remark; the result arrives as an untyped BaseBean
 * Observable.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;
import com.solsara.superocr.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

public interface UserInfoModel extends IModel {
    Observable<BaseBean> userInfoModel(String userid, String amount, String remark);
}
