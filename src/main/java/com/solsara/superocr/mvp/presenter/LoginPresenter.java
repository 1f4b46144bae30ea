/*
 * Signs the user in through a QQ or WeChat authorization and registers the returned identity with
 * the backend. loginQQ and loginWechat show loading and start the authorization, and the shared
 * platformListener receives the outcome. On completion it passes the platform's user id, name and
 * icon to otherLogin; on error or cancel it only hides loading. otherLogin keeps those values in
 * fields, calls register, and on an accepted reply saveUserAndFinish stores them as the current
 * user and closes the screen before a login-change event is posted. The fields are the only
 * handoff between otherLogin and saveUserAndFinish.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;
import android.os.Looper;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.solsara.superocr.R;
import com.solsara.superocr.app.MessageEvent;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.contract.RegisterModel;
import com.solsara.superocr.contract.ActivityView;
import com.solsara.superocr.mvp.model.entity.Resp;
import com.solsara.superocr.mvp.model.entity.UserBean;
import com.solsara.superocr.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class LoginPresenter extends BasePresenter<RegisterModel, ActivityView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Set by otherLogin before the register call and read back by saveUserAndFinish once the
     * server accepts.
     */
    private String userId, userIcon, userName;

    /**
     * Read from the launching intent's "first" extra; 1 means the main screen must be opened
     * before this one closes.
     */
    private int firstLogin = 0;


    @Inject
    public LoginPresenter(RegisterModel model, ActivityView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mApplication = null;
    }

    private void saveUserAndFinish() {
        UserBean user = new UserBean();
        user.setUserId(userId);
        user.setUserIcon(userIcon);
        user.setUserName(userName);
        // The user is saved before the screen closes and before otherLogin posts its event, so
        // anything reading UserManager afterwards sees the new user.
        UserManager.saveUser(user);

        // A missing extra gives 0, so the screen just closes; first=1 starts MainActivity and then
        // closes this screen.
        firstLogin = mRootView.getActivity().getIntent().getIntExtra("first", 0);
        if (firstLogin == 1) {
            ArmsUtils.startActivity(MainActivity.class);
            mRootView.killMyself();
        } else {
            mRootView.killMyself();
        }

    }


    public void loginQQ() {
        mRootView.showLoading();
        Platform plat = ShareSDK.getPlatform(QQ.NAME);
        // Clearing any stored QQ authorization first makes each login run a fresh authorization.
        plat.removeAccount(true);
        plat.SSOSetting(false);  //设置false表示使用SSO授权方式
        plat.authorize();
        plat.setPlatformActionListener(platformListener);
    }

    public void loginWechat() {
        mRootView.showLoading();
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        ShareSDK.setActivity(mRootView.getActivity());
        plat.authorize();
        plat.setPlatformActionListener(platformListener);

    }

    private PlatformActionListener platformListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // The identity is read from the platform's stored data and registered before the
            // authorization is cleared below.
            otherLogin(
                    platform.getDb().getUserId(),
                    platform.getDb().getUserName(),
                    platform.getDb().getUserIcon()
            );
            // Removing a valid authorization after reading it means the next login authorizes
            // again instead of reusing this one.
            if (platform.isAuthValid()) {
                platform.removeAccount(true);
            }
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Log.d(TAG, "onError: " + platform + "\n" + throwable);
            // The view can already be gone when the platform reports back, so loading is hidden
            // only while it exists.
            if (mRootView != null) {
                mRootView.hideLoading();
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            // The thread check is only logged; cancel handling is the same on any thread.
            boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
            LogUtils.debugInfo(TAG, "onCancel: " + isMainThread);
            if (mRootView != null) {
                mRootView.hideLoading();
            }
        }
    };

    public void otherLogin(String userId, String userName, String headPortraitPath) {
        this.userId = userId;
        this.userIcon = headPortraitPath;
        this.userName = userName;
        Log.d(TAG, "otherLogin: " + AppUtils.getAppName() + "  " + userId + "   " + userName);
        // The icon is stored locally only and is not sent. The call is retried up to twice, one
        // second apart, before its error reaches onError, and it is bound to the view's lifecycle.
        mModel.register(AppUtils.getAppName(), userId, userName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {

                    @Override
                    public void onNext(Resp baseBean) {

                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }

                        String createState = baseBean.getCreateState();
                        // Both a fresh account ("SUCCESS") and an existing one ("Account Exist")
                        // count as a login; any other state shows the login-error toast and keeps
                        // the screen open.
                        if ("SUCCESS".equals(baseBean.getCreateState()) || "Account Exist".equals(createState)) {

                            saveUserAndFinish();
                            ToastUtils.showShort(mApplication.getString(R.string.login_success));
                            // The login-change event is what makes other screens, such as the home
                            // list, reload for the new user.
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.changeLoginEvent));
                        } else {
                            ToastUtils.showShort(mApplication.getString(R.string.login_error));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared handler reports the failure, then loading is hidden so the
                        // user can try again.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });

    }

}
