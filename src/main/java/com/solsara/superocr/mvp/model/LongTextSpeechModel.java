/*
 * Supplies the network calls for long-text speech. It can fetch an access token, fetch voice
 * categories under a fixed label, list the voices of a category, and submit a text with its
 * voice settings as a JSON POST. Every method takes the Api Retrofit service from the inherited
 * repository manager and returns an unsubscribed Observable. The injected Gson and Application
 * fields are cleared in onDestroy.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.contract.TtsModel;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.GetAccTokenBean;
import com.solsara.superocr.mvp.model.entity.TtsBean;
import com.solsara.superocr.mvp.model.entity.TtsTypeBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class LongTextSpeechModel extends BaseModel implements TtsModel {
    Gson mGson;
    Application mApplication;


    public LongTextSpeechModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GetAccTokenBean> GetAccToken(String timestamp, String sign){
        // timestamp and sign are passed to the service unchanged, and the raw token bean comes
        // back without a BaseBean wrapper.
        return  mRepositoryManager.obtainRetrofitService(Api.class).GetAccToken(timestamp,sign);
    }

    @Override
    public Observable<BaseBean<List<TtsTypeBean>>> GetCategoryList() {
        // The category is a fixed literal, not a parameter. LongVoiceListModel queries the same
        // label.
        return  mRepositoryManager.obtainRetrofitService(Api.class).GetCategoryList("长语音");
    }
    @Override
    public Observable<BaseBean<List<TtsBean>>> GetAnlyList(String categoryId) {
        // As in the other list calls, the app name comes from AppUtils.getAppName, not from the
        // caller.
        return  mRepositoryManager.obtainRetrofitService(Api.class).GetAnlyList(categoryId,AppUtils.getAppName());
    }
    @Override
    public Observable<BaseBean> processPOSTRequest(String text,String format,String voice,int speech_rate, int volume,String account) {
        // The int settings become strings by concatenation before they reach buildJson. For
        // example, speech_rate 0 becomes "0" and volume 50 becomes "50". Keys and values pair by
        // position across the seven entries, so both arrays must stay aligned.
        String jsonBody = EmptyUtils.buildJson(
                new String[]{"text", "format","voice","speech_rate","volume","account","appname"},
                new String[]{text, format,voice,speech_rate+"",volume+"",account,AppUtils.getAppName()});
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonBody);
        // The whole request is the JSON body; no other arguments are passed to the service.
        return mRepositoryManager.obtainRetrofitService(Api.class).processPOSTRequest(requestBody);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
