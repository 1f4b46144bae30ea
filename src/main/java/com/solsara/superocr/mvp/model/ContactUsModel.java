/*
 * Model of the contact-us screen. It makes no remote calls of its own; it only keeps the injected
 * Gson and Application and clears them in onDestroy.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.contract.ContactUsContract;

@ActivityScope
public class ContactUsModel extends BaseModel implements ContactUsContract {
    Gson mGson;
    Application mApplication;

    public ContactUsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
