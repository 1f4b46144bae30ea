/*
 * Sends the text typed into the feedback field, together with the current user id, app version and
 * device info, through FeedbackContract.feedback. Blank input is rejected with a toast before any
 * request starts. A success shows a toast and closes the screen, and failures go to the injected
 * RxErrorHandler. The request is tied to the view's lifecycle, and the injected handler and
 * Application are cleared on destroy.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solsara.superocr.R;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.app.util.RxUtils;
import com.solsara.superocr.contract.FeedbackContract;
import com.solsara.superocr.contract.InputView;
import com.solsara.superocr.mvp.model.entity.Resp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class FeedbackPresenter extends BasePresenter<FeedbackContract, InputView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Inject
    public FeedbackPresenter(FeedbackContract model, InputView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        application = null;
    }

    /**
     * Only the emptiness check uses the trimmed text; the untrimmed input is what gets sent.
     */
    public void submitFeedback() {
        String inputEdit = mRootView.getInputEdit().getText().toString();
        if (TextUtils.isEmpty(inputEdit.trim())) {
            ToastUtils.showShort(application.getString(R.string.cannot_be_empty));
            return;
        }
        // The first subscribeOn puts the request on the io scheduler, RetryWithDelay(2, 1)
        // resubscribes up to twice with a one-second delay, and results are observed on the main
        // thread.
        mModel.feedback(inputEdit, UserManager.getCurrentUser().getUserId(), AppUtils.getAppVersion(mRootView.getActivity()), AppUtils.getDeviceInfo())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        // A single response closes the screen through killMyself; Resp is not
                        // inspected.
                        ToastUtils.showShort(application.getString(R.string.feedback_tips2));
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Delegates to ErrorHandleSubscriber, which hands the throwable to
                        // errorHandler.
                        super.onError(t);
                    }

                });
    }
}
