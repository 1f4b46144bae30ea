/*
 * Model for the speech screen that offers only an access-token request. It takes the Retrofit Api
 * service from the repository manager and returns its GetAccToken stream unchanged. mGson and
 * mApplication are injected after construction and cleared in onDestroy.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.contract.AccessTokenModel;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.model.entity.GetAccTokenBean;

import io.reactivex.Observable;

@ActivityScope
public class TextSpeechModel extends BaseModel implements AccessTokenModel{
    Gson mGson;
    Application mApplication;

    public TextSpeechModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GetAccTokenBean> GetAccToken(String timestamp, String sign) {
        return mRepositoryManager.obtainRetrofitService(Api.class).GetAccToken(timestamp,sign);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first. After that, both references are dropped so the
        // destroyed model no longer holds the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
