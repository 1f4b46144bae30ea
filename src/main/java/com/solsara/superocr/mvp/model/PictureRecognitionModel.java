/*
 * Model for text recognition, translation and saving results. Each network method gets the Api
 * Retrofit service from the repository manager and returns that service's Observable; AddFile
 * first packs its arguments into a JSON body. getLanguageList builds language choices from string
 * resources, so it needs mApplication to be injected and not yet cleared by onDestroy.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.R;
import com.solsara.superocr.contract.TextRecognitionModel;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.model.entity.DiscernResp;
import com.solsara.superocr.mvp.model.entity.GetAccTokenBean;
import com.solsara.superocr.mvp.model.entity.LanguageListBean;
import com.solsara.superocr.mvp.model.entity.Resp;
import com.solsara.superocr.mvp.model.entity.Textfan;
import com.solsara.superocr.mvp.model.entity.TokenResp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class PictureRecognitionModel extends BaseModel implements TextRecognitionModel {
    Gson mGson;
    Application mApplication;

    public PictureRecognitionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Textfan> getTextfan(String q, String from, String to, String appid, String salt, String sign) {
        // Forwards all six arguments unchanged, in the same order, to GetBaiduText.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetBaiduText(q,from,to,appid,salt,sign);
    }

    @Override
    public Observable<Resp> AddFile(String title, String account, String contents, String createtime, String appname) {
        // The five keys and five values are listed in matching order, so adding a field means
        // extending both arrays at the same position.
        String jsonString = EmptyUtils.buildJson(new String[]{"title", "account", "contents", "createtime","appname"}
                , new String[]{title, account, contents, createtime,appname});
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, jsonString);
        return mRepositoryManager.obtainRetrofitService(Api.class).AddFile(body);
    }

    public Observable<GetAccTokenBean> GetAccToken(String timestamp, String sign) {
        // Forwards both arguments unchanged to the service's GetAccToken.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetAccToken(timestamp,sign);
    }
    @Override
    public Observable<DiscernResp> getDiscern( String access_token, String base) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getDiscern(access_token,base);
    }
    @Override
    public Observable<TokenResp> getToken(String client_id, String client_secret) {
        // The grant type is fixed to client_credentials, so callers supply only the client id and
        // secret.
        return mRepositoryManager.obtainRetrofitService(Api.class).getToken("client_credentials",client_id,client_secret);
    }
    @Override
    public List<LanguageListBean> getLanguageList(boolean isFrom) {
        List<LanguageListBean> list = new ArrayList<>();
        if (isFrom) {
            // Each entry pairs a label read from resources with a fixed second string;
            // mApplication must still be set here, because onDestroy nulls it.
            list.add(new LanguageListBean(mApplication.getString(R.string.language_auto), "自动检测"));
        }
        list.add(new LanguageListBean(mApplication.getString(R.string.language_chinese), "中文"));
        list.add(new LanguageListBean(mApplication.getString(R.string.language_english), "英文"));
        return list;
    }

}
