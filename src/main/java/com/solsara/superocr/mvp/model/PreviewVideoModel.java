/*
 * Model with no request methods of its own. It keeps the injected Gson and Application and clears
 * both in onDestroy after the base teardown, so no reference to them remains after destruction.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.contract.PreviewVideoContract;

@ActivityScope
public class PreviewVideoModel extends BaseModel implements PreviewVideoContract {
    Gson mGson;
    Application mApplication;

    public PreviewVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
