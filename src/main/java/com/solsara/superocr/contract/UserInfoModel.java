/*
 * Single model call taking userId, fileName and path; the result arrives as an untyped BaseBean
 * Observable.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;
import com.solsara.superocr.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

public interface UserInfoModel extends IModel {
    Observable<BaseBean> userInfoModel(String userId, String fileName, String path);
}
