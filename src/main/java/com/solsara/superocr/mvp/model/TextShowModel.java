/*
 * Model for a text screen: it returns network streams for an access token and for a text
 * conversion request, both from the Retrofit Api service held by the repository manager, and
 * builds the language choice list locally from string resources. mGson and mApplication are set
 * after construction by TextShowModel_MembersInjector, so getLanguageList works only after
 * injection and before onDestroy clears them.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.R;
import com.solsara.superocr.contract.TranslationLanguageModel;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.model.entity.GetAccTokenBean;
import com.solsara.superocr.mvp.model.entity.LanguageListBean;
import com.solsara.superocr.mvp.model.entity.Textfan;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

@ActivityScope
public class TextShowModel extends BaseModel implements TranslationLanguageModel {
    /**
     * Package-private so the members injector in this package can assign it directly; null before
     * injection and again after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public TextShowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public Observable<GetAccTokenBean> GetAccToken(String timestamp, String sign) {
        return mRepositoryManager.obtainRetrofitService(Api.class).GetAccToken(timestamp,sign);
    }

    @Override
    public List<LanguageListBean> getLanguageList(boolean isAddAutoDetection) {
        // The order is fixed. With isAddAutoDetection true the list has three entries: auto
        // detection first, then Chinese, then English. With false it has only the last two. Each
        // entry pairs a localized resource string with a fixed label.
        List<LanguageListBean>list = new ArrayList<>();
        if (isAddAutoDetection){
            list.add(new LanguageListBean(mApplication.getString(R.string.language_auto),"自动检测"));
        }
        list.add(new LanguageListBean(mApplication.getString(R.string.language_chinese),"中文"));
        list.add(new LanguageListBean(mApplication.getString(R.string.language_english),"英文"));
        return list;
    }

    @Override
    public Observable<Textfan> getTextfan(String translationText,String fromSelectLanguageId,String toSelectLanguageId,String registeredAppID,String salt,String sign) {
        return mRepositoryManager.obtainRetrofitService(Api.class).GetBaiduText(translationText,fromSelectLanguageId,toSelectLanguageId,registeredAppID,salt,sign);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
