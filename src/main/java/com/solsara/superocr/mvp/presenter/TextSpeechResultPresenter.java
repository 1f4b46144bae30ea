/*
 * Activity-scoped presenter that pairs a TextSpeechResultContract with a TextSpeechResultView. It
 * adds no behaviour of its own, so all work comes from BasePresenter.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import com.solsara.superocr.contract.TextSpeechResultContract;
import com.solsara.superocr.contract.TextSpeechResultView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TextSpeechResultPresenter extends BasePresenter<TextSpeechResultContract, TextSpeechResultView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public TextSpeechResultPresenter(TextSpeechResultContract model, TextSpeechResultView rootView) {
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
