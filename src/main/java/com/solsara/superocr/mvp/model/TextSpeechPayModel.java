/*
 * Turns payment arguments into a JSON request body and posts it through one of two Retrofit
 * endpoints, AliMemberPay or WxMemberPay. The server reply comes back as an Observable of
 * PayRequestBean. Both methods share one six-key layout and differ only in the endpoint. mGson and
 * mApplication are injected after construction and cleared on destroy.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.contract.PaymentModel;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.model.entity.PayRequestBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class TextSpeechPayModel extends BaseModel implements PaymentModel{
    Gson mGson;
    Application mApplication;

    public TextSpeechPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PayRequestBean> AliPay(String clientId, String phone, String app_name, String price, String payType, String name) {

        //拼装接口所需参数
        String[] names = new String[]{"client_id","user_phone","app_name","price","phone_type","commodity"};
        // Keys and values reach EmptyUtils.buildJson as parallel arrays, so position links them.
        // clientId lands under client_id, phone under user_phone, payType under phone_type and
        // name under commodity. A new field must go in at the same index in both arrays.
        String[] vals = new String[]{clientId,phone,app_name,price,payType,name};
        String json = EmptyUtils.buildJson(names, vals);
        // When the media type names no charset, OkHttp encodes the string as UTF-8 and adds that
        // charset to the content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);

        return mRepositoryManager.obtainRetrofitService(Api.class).AliMemberPay(requestBody);
    }

    @Override
    public Observable<PayRequestBean> WxPay(String clientId, String phone, String app_name, String price, String payType, String name) {

        //拼装接口所需参数
        String[] names = new String[]{"client_id","user_phone","app_name","price","phone_type","commodity"};
        // Uses the same six keys in the same order as AliPay, matched by position.
        String[] vals = new String[]{clientId,phone,app_name,price,payType,name};
        String json = EmptyUtils.buildJson(names, vals);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);

        return mRepositoryManager.obtainRetrofitService(Api.class).WxMemberPay(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
