/*
 * Activity-scoped presenter that pairs a UserAgreementContract with a UserAgreementView. It defines
 * nothing beyond construction and teardown, both handled by BasePresenter.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import com.solsara.superocr.contract.UserAgreementContract;
import com.solsara.superocr.contract.UserAgreementView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UserAgreementPresenter extends BasePresenter<UserAgreementContract, UserAgreementView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public UserAgreementPresenter(UserAgreementContract model, UserAgreementView rootView) {
        super(model, rootView);
    }

    /**
     * Defers entirely to the base teardown; the fields above are not cleared here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
