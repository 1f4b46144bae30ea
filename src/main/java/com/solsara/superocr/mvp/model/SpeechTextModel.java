/*
 * Offers three remote calls: an access-token request, saving a text record as a JSON body, and a
 * text query with from, to, appid, salt and sign parameters. All three use the Retrofit Api
 * service from the repository manager and return its Observable without subscribing. The injector
 * sets mGson and mApplication after construction, and onDestroy clears them.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.contract.TextTranslationModel;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.model.entity.GetAccTokenBean;
import com.solsara.superocr.mvp.model.entity.Resp;
import com.solsara.superocr.mvp.model.entity.Textfan;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class SpeechTextModel extends BaseModel implements TextTranslationModel {
    Gson mGson;
    Application mApplication;
    public SpeechTextModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The timestamp and sign are forwarded unchanged, with no null or empty check.
     */
    public Observable<GetAccTokenBean> GetAccToken(String timestamp, String sign) {
        return mRepositoryManager.obtainRetrofitService(Api.class).GetAccToken(timestamp,sign);
    }

    @Override
    public Observable<Resp> AddFile(String title, String account, String contents, String createtime, String appname) {
        // Key i in names goes with value i in vals. A new field needs an entry at the same position
        // in both arrays.
        String names[]={"title","account","contents","createtime","appname"};
        // appname comes from the caller here, not from AppUtils.getAppName(), so the caller
        // decides which app the record belongs to.
        String vals[]={title,account,contents,createtime,appname};
        String json = EmptyUtils.buildJson(names, vals);
        //用来封装json并传递
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        return mRepositoryManager.obtainRetrofitService(Api.class).AddFile(body);
    }

    @Override
    public Observable<Textfan> getTextfan(String q, String from, String to, String appid, String salt, String sign) {
        // The six values are forwarded in the same order. salt and sign are not computed here, so
        // the caller must supply them ready to use.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetBaiduText(q,from,to,appid,salt,sign);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the two references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
