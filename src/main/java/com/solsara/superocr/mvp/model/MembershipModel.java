/*
 * Model for the membership purchase flow: it offers a fixed list of duration labels and forwards
 * payment and price requests to the Api Retrofit service. Payment bodies arrive as JSON strings
 * and are wrapped into application/json request bodies before sending.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.contract.PayModel;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.model.entity.PayRequestBean;
import com.solsara.superocr.mvp.model.entity.VipPrice;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class MembershipModel extends BaseModel implements PayModel {
    Gson mGson;//json解析器
    Application mApplication;

    public MembershipModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    /**
     * Returns a new three-element list on each call in a fixed order, so callers can change their
     * copy and rely on index positions.
     */
    public List<String> initDuration() {
        List<String> durations = new ArrayList<>();
        durations.add("月卡");
        durations.add("季卡");
        durations.add("年卡");
       return durations;
    }

    @Override
    public Observable<PayRequestBean> AliPay(String body) {
        // OkHttp encodes the string as UTF-8 because the media type names no charset; the string
        // is sent as given, without being parsed here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);

        return mRepositoryManager.obtainRetrofitService(Api.class).AliMemberPay(requestBody);
    }

    @Override
    public Observable<PayRequestBean> WxPay(String body) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
        return mRepositoryManager.obtainRetrofitService(Api.class).WxMemberPay(requestBody);
    }

    @Override
    public Observable<VipPrice> GetVipPrice(String body) {
        // Unlike the payment calls, the body string is handed to GetPrice without wrapping it in a
        // RequestBody.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetPrice(body);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
