/*
 * Model for phone registration. It holds the injected Gson and Application and clears both in
 * onDestroy. register turns its arguments into a JSON request, sends it through the Api Retrofit
 * service and returns the call as an Observable.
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
import com.solsara.superocr.contract.SignUpModel;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.model.entity.Resp;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class PhoneLoginModel extends BaseModel implements SignUpModel {
    Gson mGson;
    Application mApplication;

    public PhoneLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown; once these are cleared, any later read of mGson or
        // mApplication gets null.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 注册
     */
    @Override
    public Observable<Resp> register(String appName,String phone, String pass) {
        // EmptyUtils.buildJson receives a key array and a value array of the same length, and the
        // string it returns becomes the request body.
        String jsonString = EmptyUtils.buildJson(new String[]{"User_Phone", "User_Name", "User_Pwd"}
                , new String[]{phone, phone, EncryptUtils.md5(pass, "UTF-8").toUpperCase()});
        Log.d("test", "register");
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, jsonString);
        // The app name goes to the service as its own argument rather than inside the JSON body.
        return mRepositoryManager.obtainRetrofitService(Api.class).register(body,appName);
    }


}
