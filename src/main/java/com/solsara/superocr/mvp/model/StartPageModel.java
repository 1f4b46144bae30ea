/*
 * Makes no remote calls of its own. It only keeps the injected mGson and mApplication and clears
 * them in onDestroy after the base teardown. Any network access would go through the repository
 * manager held by BaseModel.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.contract.StartPageContract;

@ActivityScope
public class StartPageModel extends BaseModel implements StartPageContract {
    Gson mGson;
    Application mApplication;

    public StartPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
