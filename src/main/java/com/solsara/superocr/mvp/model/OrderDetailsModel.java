/*
 * Model that posts a single JSON request to Api.userInfoModel, building the body from four fixed
 * keys, the caller's values and the app name.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.contract.UserInfoModel;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class OrderDetailsModel extends BaseModel implements UserInfoModel {
    Gson mGson;
    Application mApplication;

    public OrderDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> userInfoModel(String userid, String amount, String remark) {
        //----------------------bady-----------------------
        String[] titles = new String[]{"userid", "appname", "amount","remark"};
        // Values line up with titles by index: userid goes under userid, the app name from
        // AppUtils under appname, amount under amount, and the remark parameter under
        // remark.
        String[] content = new String[]{userid, AppUtils.getAppName(), amount,remark};
        String jsonBody = EmptyUtils.buildJson(titles, content);
          // OkHttp encodes the body as UTF-8 because the application/json media type names no
          // charset.
          RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonBody);
               return mRepositoryManager.obtainRetrofitService(Api.class).userInfoModel(requestBody);

    }
}
