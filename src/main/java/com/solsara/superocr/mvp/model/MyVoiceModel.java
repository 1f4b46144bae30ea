/*
 * Fragment-scoped model that adds no requests of its own; it only holds the injected Gson and
 * Application and drops both in onDestroy after the base teardown.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.contract.MyVoiceContract;

@FragmentScope
public class MyVoiceModel extends BaseModel implements MyVoiceContract {

    Gson mGson;
    Application mApplication;

    public MyVoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
