/*
 * Model for the user's own page: it fetches user and VIP information and sends a logout request,
 * all through the Api Retrofit service from the repository manager. The user and VIP lookups match
 * MainModel's, while logout builds a JSON body from key and value arrays before posting it.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.contract.UserModel;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.InfoBean;
import com.solsara.superocr.mvp.model.entity.MemberBean;
import com.solsara.superocr.mvp.model.entity.Resp;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class MineModel extends BaseModel implements UserModel {
    Gson mGson;
    Application mApplication;

    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }
    @Override
    public Observable<BaseBean<List<InfoBean>>> GetuserInfo(String user_phone) {
        return mRepositoryManager.obtainRetrofitService(Api.class).GetuserInfo(AppUtils.getAppName(),user_phone);

    }

    @Override
    public Observable<MemberBean> getVipInfo(String user_phone, String appName) {
        // The fixed string "1" is the third argument on every call, as in MainModel.
        return mRepositoryManager.obtainRetrofitService(Api.class).getVipInfo(user_phone, appName, "1");

    }

    @Override
    public Observable<Resp> loginOut(String APP_Name, String User_Phone) {
        //----------------------bady-----------------------
        String[] titles = new String[]{"APP_Name", "User_Phone"};
        // Keys and values are parallel arrays, so their order must match: index 0 pairs with
        // APP_Name and index 1 with User_Phone.
        String[] content = new String[]{APP_Name, User_Phone};
        String jsonBody = EmptyUtils.buildJson(titles, content);
        // The JSON string is sent with an application/json media type; OkHttp uses UTF-8 because
        // no charset is named.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonBody);
        return mRepositoryManager.obtainRetrofitService(Api.class).logout(requestBody);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
