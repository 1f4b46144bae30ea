/*
 * Wraps five calls on the Retrofit Api service from the repository manager: a list lookup, a
 * category lookup, an access-token request, a JSON user update and a Tencent data fetch. Each
 * returns the service's Observable untouched, so no request runs until something subscribes. The
 * injector sets mGson and mApplication after construction, and onDestroy clears them.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.contract.TtsAccountModel;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.GetAccTokenBean;
import com.solsara.superocr.mvp.model.entity.TencentResp;
import com.solsara.superocr.mvp.model.entity.TtsBean;
import com.solsara.superocr.mvp.model.entity.TtsTypeBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class ShortTextSpeechModel extends BaseModel implements TtsAccountModel {
    Gson mGson;
    Application mApplication;

    public ShortTextSpeechModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then both references are nulled, so the model keeps neither
        // after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<TtsBean>>> GetAnlyList(String categoryId) {
        // The second argument is a fixed literal, not AppUtils.getAppName(), so it stays the same
        // whatever the running app's name is.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetAnlyList2(categoryId, "文字转语音朗读大师");
    }

    @Override
    public Observable<BaseBean<List<TtsTypeBean>>> GetCategoryList() {
        // The category is a fixed literal, so every call requests the same category list.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetCategoryList("短语音");
    }

    @Override
    public Observable<GetAccTokenBean> GetAccToken(String timestamp, String sign) {
        // The timestamp and sign go to the Api method exactly as given, with no null or empty check
        // here.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetAccToken(timestamp,sign);
    }

    /**
     * Builds the JSON body from two arrays laid out in the same order, so key i goes with value i.
     * For example, userid "7", amount "10" and remark "x" give userid→7, appname→current app name,
     * amount→10, remark→x. Amount stays a string and is not parsed. When adding a field, extend
     * both arrays at the same position.
     */
    public Observable<BaseBean> userInfoModel(String userid, String amount, String remark) {
        String appname = AppUtils.getAppName();
        String names[] = {"userid", "appname", "amount", "remark"};
        String vals[] = {userid, appname, amount, remark};
        String json = EmptyUtils.buildJson(names, vals);
        // The body is tagged application/json, so the server receives the text from
        // EmptyUtils.buildJson as JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).userInfoModel(body);
    }


    /**
     * Takes no arguments, so every call sends the same request as defined by the Api method.
     */
    public Observable<TencentResp> getTencentData() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getTencentData();
    }
}
