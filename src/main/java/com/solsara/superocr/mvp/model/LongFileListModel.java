/*
 * Fetches the list of long files saved for a phone account, scoped to a fragment instead of an
 * activity. The call goes through the Api Retrofit service from the inherited repository manager
 * and returns an unsubscribed Observable wrapping a list of LongFileListBean. The injected Gson
 * and Application fields are dropped in onDestroy.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.contract.FileListModel;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.LongFileListBean;

import io.reactivex.Observable;

import java.util.List;

@FragmentScope
public class LongFileListModel extends BaseModel implements FileListModel {
    Gson mGson;
    Application mApplication;

    public LongFileListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<BaseBean<List<LongFileListBean>>> GetFileList(String phone) {
        // The app name is read from AppUtils.getAppName at call time rather than taken from the
        // caller, so only the phone varies per request.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetFileList(phone,AppUtils.getAppName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
