/*
 * Supplies two network calls for a category-based audio list. Each gets the Retrofit Api service
 * from the repository manager and returns its Observable unchanged, so nothing is sent until a
 * caller subscribes. The injector sets mGson and mApplication after construction, and onDestroy
 * clears them.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.contract.TtsCategoryModel;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.TtsBean;
import com.solsara.superocr.mvp.model.entity.TtsTypeBean;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class ShortAuditionListModel extends BaseModel implements TtsCategoryModel {
    Gson mGson;
    Application mApplication;

    public ShortAuditionListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<TtsBean>>> GetAnlyList(String categoryId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).GetAnlyList2(categoryId, AppUtils.getAppName());
    }

    @Override
    public Observable<BaseBean<List<TtsTypeBean>>> GetCategoryList() {
        // The category argument is a fixed literal, so every call asks for the same category list
        // and callers cannot choose another.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetCategoryList("短语音");
    }


    @Override
    public void onDestroy() {
        // Base teardown runs first. Then both references are dropped, so this activity-scoped
        // model keeps neither the Gson nor the Application after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
