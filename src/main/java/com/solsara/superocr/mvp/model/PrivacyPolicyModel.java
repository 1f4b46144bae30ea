/*
 * Model with no request methods of its own. It holds only the injected Gson and Application and
 * sets both to null in onDestroy after the base teardown, so neither is reachable once it is
 * destroyed.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.contract.PrivacyPolicyContract;

@ActivityScope
public class PrivacyPolicyModel extends BaseModel implements PrivacyPolicyContract {
    Gson mGson;
    Application mApplication;

    public PrivacyPolicyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
