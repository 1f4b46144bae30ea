/*
 * Network-facing model for the main screen: each method gets the Retrofit service for Api from the
 * repository manager and returns that service's Observable unchanged, adding only fixed arguments
 * such as the app name. It keeps no state of its own besides the injected Gson and Application,
 * which are set after construction and cleared in onDestroy.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.contract.AppConfigModel;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.InfoBean;
import com.solsara.superocr.mvp.model.entity.MemberBean;
import com.solsara.superocr.mvp.model.entity.Resp;
import com.solsara.superocr.mvp.model.entity.TencentResp;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class MainModel extends BaseModel implements AppConfigModel {
    /**
     * Package-private so the members injector in this package can assign it directly; making it
     * private would break injection.
     */
    Gson mGson;
    Application mApplication;

    public MainModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);

    }




    @Override
    public Observable<BaseBean<List<InfoBean>>> GetuserInfo(String user_phone) {
        // The app name comes from AppUtils.getAppName() on every call, so callers pass only the
        // phone number.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetuserInfo(AppUtils.getAppName(),user_phone);
    }

    public Observable<BaseBean> activation(String user_phone, String activation_code) {
        return mRepositoryManager.obtainRetrofitService(Api.class).activation(user_phone,activation_code);
    }

    public Observable<BaseBean> firstLogin(String appName) {
        return mRepositoryManager.obtainRetrofitService(Api.class).firstLogin(appName);
    }

    public Observable<BaseBean> firstOpenStatics(String appName, String storeName, String versionName) {
        return mRepositoryManager.obtainRetrofitService(Api.class).firstOpenStatics(appName,storeName,versionName);
    }

    @Override
    public Observable<Resp> getAdSwitch(String appName) {
        return mRepositoryManager.obtainRetrofitService(Api.class).adSwitch(appName);
    }

    @Override
    public Observable<TencentResp> getTencent() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getTencentData();
    }

    public Observable<BaseBean> setStatics(String clientType, String pid, String appName) {
        return mRepositoryManager.obtainRetrofitService(Api.class).setStatics(clientType,pid,appName);
    }


    public Observable<MemberBean> getVipInfo(String user_phone, String appName) {
        // The third argument is always the fixed string "1"; only the phone and app name vary
        // between calls.
        return mRepositoryManager.obtainRetrofitService(Api.class).getVipInfo(user_phone, appName, "1");
    }


    @Override
    public void onDestroy() {
        // The fields are nulled after the base teardown, so any use of mGson or mApplication after
        // onDestroy sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
