/*
 * Fetches startup configuration for the main screen and stores it where other code reads it:
 * loadAdSwitch saves an ad on/off flag in shared preferences, loadTencentConfig copies three
 * credential values into static fields of TencentConstant and persists the whole response as JSON,
 * and loadUserInfo caches the first user record in UserInfoHolder. Each request goes through
 * mModel and sends its failures to errorHandler through ErrorHandleSubscriber. onDestroy clears
 * that handler and deletes the temporary picture directory.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.solsara.superocr.app.constant.StoragePaths;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.FileUtils;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.app.util.RxUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.contract.AppConfigModel;
import com.solsara.superocr.contract.MainView;
import com.solsara.superocr.base.common.storage.UserInfoHolder;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.InfoBean;
import com.solsara.superocr.mvp.model.entity.Resp;
import com.solsara.superocr.mvp.model.entity.TencentResp;
import com.yuanli.ttslibrary.tx.TencentConstant;
import com.yuanli.ttslibrary.tx.TencentSpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MainPresenter extends BasePresenter<AppConfigModel, MainView> {
    /**
     * errorHandler is handed to every subscriber below and set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MainPresenter(AppConfigModel model, MainView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        // Removes the temporary pictures directory when the presenter is torn down, so files
        // written there do not outlive this screen.
        FileUtils.deleteDirectory(StoragePaths.tempPicDir);
    }

    /**
     * Stores 1 under the isShowAd preference only when the response status is the string "1"; any
     * other status, including null, stores 0, since "1".equals(null) is false.
     */
    public void loadAdSwitch() {
        mModel.getAdSwitch(AppUtils.getAppName()).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp response) {
                        //响应Status 0:广告关、1:广告开
                        if ("1".equals(response.getStatus())) {
                            DataHelper.setIntergerSF(mRootView.getActivity(), "isShowAd", 1);

                        } else {
                            DataHelper.setIntergerSF(mRootView.getActivity(), "isShowAd", 0);

                        }
                    }
                });
    }

    public void loadTencentConfig() {
        // The request runs on the io scheduler, because the subscribeOn nearest the source decides
        // that. A failed request is retried up to two more times, one second apart. Results arrive
        // on the main thread and are dropped once the view's lifecycle ends.
        mModel.getTencent().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<TencentResp>(errorHandler) {
            @Override
            public void onNext(TencentResp response) {
                LogUtils.debugInfo(TAG, "onNext");
                // Overwrites the static credential fields, so later reads of TencentConstant in
                // this process see the new values; the JSON copy is saved through TencentSpUtils.
                TencentConstant.Tencent_Appid = response.getTencent_Appid();
                TencentConstant.Tencent_SecretId = response.getTencent_SecretId();
                TencentConstant.Tencent_SecretKey = response.getTencent_SecretKey();
                TencentSpUtils.setData(new Gson().toJson(response));

            }
        });
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo() {
        // No request is sent when the current user id is empty.
        if (EmptyUtils.isNotEmptyString(UserManager.getCurrentUser().getUserId())) {
            mModel.GetuserInfo(UserManager.getCurrentUser().getUserId())
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseBean<List<InfoBean>>>(errorHandler) {
                        @Override
                        public void onNext(BaseBean<List<InfoBean>> data) {
                            if (EmptyUtils.isNotEmptyObject(data)) {
                                // Only the first record of the list is cached; a null or empty
                                // list leaves UserInfoHolder as it was.
                                if (EmptyUtils.isNotEmptyCollection(data.getData())) {
                                    UserInfoHolder.setInfo(data.getData().get(0));
                                    Log.d(TAG, "onNext12121: " + UserInfoHolder.getInfo().getAmount());
                                }
                            }

                        }
                    });

        }
    }

}
