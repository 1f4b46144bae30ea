/*
 * Fills the profile screen with login, balance and membership data, and handles the two logout
 * paths. refreshUserView is the main entry: for a logged-in user it starts the membership and
 * balance requests and shows avatar and name, and for a guest it shows fixed values.
 * onMessageEvent, an EventBus handler run on the main thread, either redraws only the free-usage
 * count or calls refreshUserView. confirmLogout clears the login locally, while
 * confirmLogoutAccount goes through the server first. Both paths end by posting changeLoginEvent.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.solsara.superocr.R;
import com.solsara.superocr.app.MessageEvent;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.FileUtils;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.app.util.RxUtils;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.contract.ProfileDetailView;
import com.solsara.superocr.contract.UserModel;
import com.solsara.superocr.base.common.popup.EditPopup;
import com.solsara.superocr.base.common.storage.UserInfoHolder;
import com.solsara.superocr.base.common.storage.VipPrefs;
import com.solsara.superocr.base.common.callback.PopupCallback;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.InfoBean;
import com.solsara.superocr.mvp.model.entity.MemberBean;
import com.solsara.superocr.mvp.model.entity.Resp;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@ActivityScope
public class MinePresenter extends BasePresenter<UserModel, ProfileDetailView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public MinePresenter(UserModel model, ProfileDetailView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // application serves every string lookup in this class and is cleared here together with
        // errorHandler.
        this.errorHandler = null;

        this.application = null;
    }


    /**
     * 使用 EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        LogUtils.debugInfo(TAG, "onMessageEvent: " + UserManager.isLoggedIn());
        // changeCountEvent only reformats the stored free count, clamped to at least 0, so a
        // stored -2 shows as 0. Any other event reloads the whole user view.
        if (MessageEvent.changeCountEvent.equals(event.getData())) {
            int count = DataHelper.getIntergerSF(mRootView.getFragmentActivity(), "count");
            count = Math.max(count, 0);
            mRootView.showUsageInfo(String.format(application.getString(R.string.free_count), count + ""));
        } else {
            refreshUserView();
        }
    }


    /**
     * 获取用户余额
     */
    private void loadBalance() {
        // Caches the first user record and shows its amount in the title text; a null or empty
        // reply changes nothing.
        mModel.GetuserInfo(UserManager.getCurrentUser().getUserId())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<InfoBean>>>(errorHandler) {

                    @Override
                    public void onNext(BaseBean<List<InfoBean>> data) {
                        if (EmptyUtils.isNotEmptyObject(data)) {
                            if (EmptyUtils.isNotEmptyCollection(data.getData())) {
                                UserInfoHolder.setInfo(data.getData().get(0));
                                mRootView.getTitleText().setText(UserInfoHolder.getInfo().getAmount() + "");
                                Log.d(TAG, "onNext12121: " + UserInfoHolder.getInfo().getCale());
                            }
                        }
                    }


                });
    }

    /**
     * 获取会员信息
     */
    private void loadMembershipInfo() {
        // Chooses between the free-count text and a membership expiry line. With VIPINFO present,
        // the first entry's End_Time is compared with the current time, both parsed by
        // FileUtils.parseTime. An end time at or before now counts as expired, stores 0 under
        // VipPrefs.vipKey and shows the free count. A later end time stores 1 and shows the expiry
        // date. Without VIPINFO, only the free count is shown and the stored flag stays unchanged.
        mModel.getVipInfo(UserManager.getCurrentUser().getUserId(), AppUtils.getAppName())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<MemberBean>(errorHandler) {

                    @Override
                    public void onNext(MemberBean data) {
                        LogUtils.debugInfo(TAG, "onNext: " + new Gson().toJson(data));
                        // The free count comes from the local count preference, clamped so a
                        // negative value shows as 0.
                        int freeCount = DataHelper.getIntergerSF(mRootView.getFragmentActivity(), "count");
                        freeCount = Math.max(freeCount, 0);
                        String infoStr = application.getString(R.string.free_count);
                        Boolean isVip = false;
                        // 有会员信息
                        if (data != null && data.getVIPINFO() != null) {
                            MemberBean.VIPINFOBean vipInfoBean = data.getVIPINFO().get(0);
                            long memberDueTime = FileUtils.parseTime(vipInfoBean.getEnd_Time());
                            long now = FileUtils.parseTime(FileUtils.getCurrentTime());

                            if (memberDueTime <= now) {
                                infoStr = String.format(infoStr, freeCount + "");
                                isVip = false;
                            } else {
                                infoStr = application.getString(R.string.membership_expiration_time) + vipInfoBean.getEnd_Time();
                                isVip = true;
                            }
                            DataHelper.setIntergerSF(mRootView.getFragmentActivity(), VipPrefs.vipKey, isVip ? 1 : 0);
                            mRootView.showUsageInfo(infoStr);
                            return;
                        }
                        infoStr = String.format(infoStr, freeCount + "");
                        mRootView.showUsageInfo(infoStr);

                    }
                });

    }

    /**
     * 确认注销账号
     */
    public void confirmLogoutAccount() {
        // Deleting the account goes through the server call in logout; nothing changes locally
        // until the server answers.
        EditPopup.Builder builder = new EditPopup.Builder();
        builder.setTitle(application.getString(R.string.sure_logout_account));
        builder.build(mRootView.getFragmentActivity(), new PopupCallback() {
            @Override
            public void onConfirm() {
                logout(UserManager.getCurrentUser().getUserId());
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Signs out locally only, with no server request, then posts changeLoginEvent so listeners
     * redraw for a guest.
     */
    public void confirmLogout() {
        EditPopup.Builder builder = new EditPopup.Builder();
        builder.setTitle(application.getString(R.string.sure_logout));
        builder.build(mRootView.getFragmentActivity(), new PopupCallback() {
            @Override
            public void onConfirm() {
                UserManager.logout();
                ToastUtils.showShort(application.getString(R.string.logout));
                EventBus.getDefault().post(new MessageEvent(MessageEvent.changeLoginEvent));
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Logged-in users get two independent requests, whose callbacks fill the usage line and the
     * title text. Guests get fixed placeholders: a free count of 20 and a balance of 0.0.
     */
    public void refreshUserView() {
        if (UserManager.isLoggedIn()) {
            loadMembershipInfo();
            loadBalance();

            Glide.with(mRootView.getFragmentActivity()).load(UserManager.getCurrentUser().getUserIcon()).into(mRootView.getImageView());
            mRootView.getSubtitleText().setText(UserManager.getCurrentUser().getUserName());
        } else {
            Glide.with(mRootView.getFragmentActivity()).load(R.mipmap.login).into(mRootView.getImageView());
            mRootView.getSubtitleText().setText(application.getString(R.string.click_login));
            mRootView.showUsageInfo(String.format(application.getString(R.string.free_count), "20"));
            mRootView.getTitleText().setText(application.getString(R.string.balance) + "0.0");
        }

    }


    /**
     * 登出账号
     *
     * @param userPhone 用户的电话号码
     */
    private void logout(String userPhone) {
        // The local session is cleared and changeLoginEvent is posted only when resultState is
        // exactly "SUCCESS". Any other state shows a retry toast and keeps the user logged in.
        mModel.loginOut(AppUtils.getAppName(), userPhone)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp logoutInfo) {

                        if ("SUCCESS".equals(logoutInfo.getResultState())) {
                            ToastUtils.showShortRes(R.string.logout_success);

                            // 登出账号
                            UserManager.logout();
                            // 发送更新UI消息
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.changeLoginEvent));
                        } else {
                            ToastUtils.showShortRes(R.string.logout_fail_try_again);
                        }
                    }
                });
    }


}
