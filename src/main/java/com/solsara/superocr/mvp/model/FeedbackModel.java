/*
 * Model of the feedback screen: sends the typed text with the user id and client details to the
 * feedback endpoint. It holds the injected Gson and Application and clears both in onDestroy.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.contract.FeedbackContract;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.model.entity.Resp;

import io.reactivex.Observable;

@ActivityScope
public class FeedbackModel extends BaseModel implements FeedbackContract {
    Gson mGson;
    Application mApplication;

    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Resp> feedback(String feedbackText, String userId, String clientType, String appName) {
        return mRepositoryManager.obtainRetrofitService(Api.class).feedback(feedbackText, userId, clientType, appName);
    }
}
