/*
 * Model contract with one register call taking app name, phone and user name and returning a Resp
 * Observable.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;
import com.solsara.superocr.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface RegisterModel extends IModel {


    Observable<Resp> register(String appName, String phone, String userName);


}
