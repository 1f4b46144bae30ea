/*
 * Logs a user in by phone number through the model's register call, sending the app name, number
 * and password. Both a newly created account and an existing one count as success. On success it
 * stores a local user with the number as id and name and a fixed avatar URL, announces the login
 * change on EventBus, and opens the main screen while closing this one. Any other response only
 * shows a failure toast.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.solsara.superocr.app.MessageEvent;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.app.util.RxUtils;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.contract.PhoneLoginView;
import com.solsara.superocr.contract.SignUpModel;
import com.solsara.superocr.mvp.model.entity.Resp;
import com.solsara.superocr.mvp.model.entity.UserBean;
import com.solsara.superocr.mvp.ui.activity.MainActivity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * 手机登录页
 */
@ActivityScope
public class PhoneLoginPresenter extends BasePresenter<SignUpModel, PhoneLoginView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;//用于加载图片的管理类
    @Inject
    AppManager appManager;

    @Inject
    public PhoneLoginPresenter(SignUpModel model, PhoneLoginView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown so no subscriber created later can reach it through
        // this presenter.
        this.errorHandler = null;
    }

    /**
     * 手机号登录
     *
     * @param userId
     * @param pwd
     */
    public void loginWithPhone(String userId, String pwd) {
        mModel.register(AppUtils.getAppName(), userId, pwd)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        String cs = resp.getCreateState();
                        // "Account Exist" is accepted too, so an already-registered number logs in
                        // through the same register call.
                        if ("SUCCESS".equals(resp.getCreateState()) || "Account Exist".equals(cs)) {
                            UserBean userBean = new UserBean();
                            userBean.setUserId(userId);
                            userBean.setUserIcon("http://images.example/avatar/default.jpg");
                            userBean.setUserName(userId);
                            UserManager.saveUser(userBean);
                            ToastUtils.showShort("登录成功！");
                            // Broadcasts the login change so screens subscribed to MessageEvent
                            // can refresh their user state.
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.changeLoginEvent));
                            goToMain();
                        } else {
                            ToastUtils.showShort("登录失败,请重试！");
                        }

                    }
                });
    }

    private void goToMain() {
        ArmsUtils.startActivity(MainActivity.class);
        // The login screen is closed after starting MainActivity so Back does not return to it.
        mRootView.killMyself();
    }
}
