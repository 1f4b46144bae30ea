/*
 * Model contract with one register call; its signature matches RegisterModel's, both returning a
 * Resp Observable.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;
import com.solsara.superocr.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface SignUpModel extends IModel {


    Observable<Resp> register(String appName, String phone, String password);


}
