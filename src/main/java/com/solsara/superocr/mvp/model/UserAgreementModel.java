/*
 * Model with no network calls or data of its own. It keeps an injected Gson and Application while
 * its activity scope lasts and clears both in onDestroy, once the base class has been torn down.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.contract.UserAgreementContract;

@ActivityScope
public class UserAgreementModel extends BaseModel implements UserAgreementContract{
    Gson mGson;
    Application mApplication;

    public UserAgreementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
