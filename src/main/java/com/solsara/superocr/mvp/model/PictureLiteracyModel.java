/*
 * Model with no request methods of its own. It only holds the injected Gson and Application and
 * clears both in onDestroy after the base teardown, so neither can be reached once it is
 * destroyed.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.contract.PictureLiteracyContract;

@ActivityScope
public class PictureLiteracyModel extends BaseModel implements PictureLiteracyContract {
    Gson mGson;
    Application mApplication;

    public PictureLiteracyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
