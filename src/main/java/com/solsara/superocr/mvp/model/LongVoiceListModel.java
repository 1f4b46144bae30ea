/*
 * Provides the read-only calls behind the long-voice list screen: the voice category list under a
 * fixed label and the voices of a category. Both calls go through the Api Retrofit service
 * from the inherited repository manager and return unsubscribed Observables. They match the
 * corresponding calls in LongTextSpeechModel. The Gson and Application fields are injected after
 * construction and released in onDestroy.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.contract.TtsListModel;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.TtsBean;
import com.solsara.superocr.mvp.model.entity.TtsTypeBean;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class LongVoiceListModel extends BaseModel implements TtsListModel {
    Gson mGson;
    Application mApplication;


    public LongVoiceListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseBean<List<TtsTypeBean>>> GetCategoryList() {
        // Always queries the same fixed category label used by LongTextSpeechModel, so both
        // screens list the same categories.
        return  mRepositoryManager.obtainRetrofitService(Api.class).GetCategoryList("长语音");
    }
    @Override
    public Observable<BaseBean<List<TtsBean>>> GetAnlyList(String categoryId) {
        // The category id comes from the caller, and the app name from AppUtils.getAppName at
        // call time.
        return  mRepositoryManager.obtainRetrofitService(Api.class).GetAnlyList(categoryId,AppUtils.getAppName());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
