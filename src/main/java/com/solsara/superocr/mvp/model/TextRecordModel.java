/*
 * A fragment-scoped model with two calls on the Retrofit Api service. One lists stored content for
 * an account and app name, passing both values as plain arguments. The other deletes by sending
 * the same two values in a JSON body. Both return the Observable without subscribing. The injector
 * sets mGson and mApplication, and onDestroy clears them.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.contract.ContentModel;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.model.entity.Resp;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@FragmentScope
public class TextRecordModel extends BaseModel implements ContentModel {
    Gson mGson;
    Application mApplication;

    public TextRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then both references are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Resp> DisplayContent(String account, String appname) {
        // Passes account and appname as plain method arguments, while DeleteFile wraps the same
        // pair in a JSON body.
        return mRepositoryManager.obtainRetrofitService(Api.class).DisplayContent(account,appname);
    }

    public Observable<Resp> DeleteFile(String account, String appname) {
        // Keys and values sit at matching positions, account with account and appname with
        // appname. A new field must be added to both arrays at the same index.
        String names[]={"account","appname"};
        String vals[]={account,appname};
        String json = EmptyUtils.buildJson(names, vals);
        // Writes the full JSON body at debug level under the tag "test" before the request is
        // built.
        Log.d("test", "register: "+json);
        //用来封装json并传递
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).DeleteFile(body);
    }
}
