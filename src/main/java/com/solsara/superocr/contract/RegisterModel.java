/*
 * Model contract with one register call taking name, password and phone and returning a Resp
 * Observable.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;
import com.solsara.superocr.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface RegisterModel extends IModel {


    Observable<Resp> register(String userName, String userPwd, String userPhone);


}
