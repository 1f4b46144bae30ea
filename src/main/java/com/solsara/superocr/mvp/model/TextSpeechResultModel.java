/*
 * Model that makes no requests of its own. It only holds an injected Gson and Application for its
 * activity scope and drops both in onDestroy, after the base class has cleaned up.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.contract.TextSpeechResultContract;

@ActivityScope
public class TextSpeechResultModel extends BaseModel implements TextSpeechResultContract{
    Gson mGson;
    Application mApplication;

    public TextSpeechResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
