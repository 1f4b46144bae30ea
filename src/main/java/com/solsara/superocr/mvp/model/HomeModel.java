/*
 * Wraps the two server calls behind the home screen's file actions: deleting a stored file and
 * fetching a file's content for a phone account. Each method gets the Api Retrofit service from
 * the repository manager inherited from BaseModel and returns its Observable without subscribing,
 * so no request goes out until a caller subscribes. The Gson and Application fields are set after
 * construction by HomeModel_MembersInjector and cleared again in onDestroy.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.contract.FileOperationModel;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.model.entity.Resp;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class HomeModel extends BaseModel implements FileOperationModel {
    Gson mGson;
    Application mApplication;

    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<Resp> DeleteFile(String phone,String appname) {
        // buildJson pairs keys and values by position, so phone goes under "account" and appname
        // goes under "appname". Both arrays must keep the same length and order.
        String jsonBody = EmptyUtils.buildJson(
                new String[]{"account", "appname"},
                new String[]{phone, appname});
        Log.d("test", "register: "+jsonBody);
        // The JSON string is sent as the raw request body with an application/json media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonBody);
        return mRepositoryManager.obtainRetrofitService(Api.class).DeleteFile(requestBody);
    }

    @Override
    public Observable<Resp> DisplayContent(String phone, String appname) {
        // Unlike DeleteFile, both strings are passed straight to the service as separate
        // arguments, with no JSON body built.
        return  mRepositoryManager.obtainRetrofitService(Api.class).DisplayContent(phone,appname);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both references on destroy keeps the model from holding on to them after its
        // scope ends.
        this.mGson = null;
        this.mApplication = null;
    }
}
