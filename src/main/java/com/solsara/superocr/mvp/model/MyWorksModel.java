/*
 * Activity-scoped model that sends no requests of its own; it only holds the injected Gson and
 * Application and clears both in onDestroy, after the base class has torn down.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.contract.MyWorksContract;

@ActivityScope
public class MyWorksModel extends BaseModel implements MyWorksContract {
    Gson mGson;//json解析器
    Application mApplication;

    public MyWorksModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
