/*
 * Activity-scoped presenter that pairs a HistoryModel with a ProfileView. It adds no behaviour of
 * its own, so all work comes from BasePresenter.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import com.solsara.superocr.contract.HistoryModel;
import com.solsara.superocr.contract.ProfileView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TextSpeechResultPresenter extends BasePresenter<HistoryModel, ProfileView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public TextSpeechResultPresenter(HistoryModel model, ProfileView rootView) {
        super(model, rootView);
    }

    /**
     * Only the base teardown runs; the fields above are left unchanged.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
