/*
 * Sends the registration request for a new user. The JSON body carries the phone, the user name
 * and a password value made by running a fixed string through EncryptUtils.md5 and upper-casing
 * the result. The app name travels as a separate service argument. The Observable comes back
 * unsubscribed, and the injected Gson and Application fields are released in onDestroy.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.app.util.EncryptUtils;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.contract.RegisterModel;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.model.entity.Resp;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class LoginModel extends BaseModel implements RegisterModel {
    Gson mGson;
    Application mApplication;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Resp> register(String appname,String phone, String username) {
        // Keys and values match by position: phone goes under User_Phone, username under
        // User_Name, and the encrypted, upper-cased value under User_Pwd.
        String jsonBody = EmptyUtils.buildJson(
                new String[]{"User_Phone", "User_Name", "User_Pwd"},
                new String[]{phone, username, EncryptUtils.md5("123456", "UTF-8").toUpperCase()});
        Log.d("test", "register: "+jsonBody);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonBody);
        // appname is not part of the JSON body. It is handed to the service as its own parameter
        // next to the request body.
        return  mRepositoryManager.obtainRetrofitService(Api.class).register(requestBody,appname);
    }

}
