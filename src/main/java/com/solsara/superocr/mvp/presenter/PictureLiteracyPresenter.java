/*
 * Presenter for the picture-literacy screen that holds the injected error handler, application,
 * image loader and app manager. It adds no behaviour of its own beyond the base presenter, and its
 * teardown only delegates to the base class.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solsara.superocr.contract.PictureLiteracyContract;
import com.solsara.superocr.contract.PictureLiteracyView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PictureLiteracyPresenter extends BasePresenter<PictureLiteracyContract, PictureLiteracyView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;//用于加载图片的管理类
    @Inject
    AppManager appManager;


    @Inject
    public PictureLiteracyPresenter(PictureLiteracyContract model, PictureLiteracyView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Only the base teardown runs; none of the injected fields are cleared here.
        super.onDestroy();
    }

}
