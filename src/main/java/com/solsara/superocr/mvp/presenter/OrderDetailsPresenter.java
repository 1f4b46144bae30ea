/*
 * Shows an order to pay for text of a given length and charges it from the user's balance. On
 * ON_CREATE it reads the length and a file path from the activity's intent and shows the balance,
 * the rate per hundred characters, the length and a price from PriceUtils. pay sends the user to
 * recharge when the balance is short. Otherwise it posts the charge through the model; a response
 * code of "0" sets paid, lowers the cached balance and finishes with RESULT_OK. On ON_DESTROY the
 * file at path is deleted unless paid was set, so an unpaid order discards it.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.solsara.superocr.R;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.FileUtils;
import com.solsara.superocr.app.util.RxUtils;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.contract.ResultView;
import com.solsara.superocr.contract.UserInfoModel;
import com.solsara.superocr.base.common.storage.UserInfoHolder;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.ui.activity.VipRechargeActivity;
import com.yuanli.ttslibrary.amount.PriceUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OrderDetailsPresenter extends BasePresenter<UserInfoModel, ResultView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;//用于加载图片的管理类
    @Inject
    AppManager appManager;
    //文字长度
    private int length = 0;
    /**
     * Holds the intent's path extra; it is tested with isNotEmptyString before onDestroyFile
     * deletes anything.
     */
    private String path = "";
    private float price;

    /**
     * Set only by a successful charge; onDestroyFile checks it to decide whether the file is kept.
     */
    private boolean paid = false;

    @Inject
    public OrderDetailsPresenter(UserInfoModel model, ResultView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        loadOrderInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * Runs on the lifecycle's ON_DESTROY, so backing out without paying removes the produced file.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyFile() {
        if (!paid && EmptyUtils.isNotEmptyString(path)) {
            FileUtils.deleteFile(path);
        }
    }

    private void loadOrderInfo() {
        if (mRootView.getActivity().getIntent() != null) {
            // A missing extra leaves length at 0, which is also used for the price.
            length = mRootView.getActivity().getIntent().getIntExtra("length", 0);
            path = mRootView.getActivity().getIntent().getStringExtra("path");
        }

        mRootView.getNameText().setText(UserInfoHolder.getInfo().getAmount() + "");
        // The rate is displayed as yuan per hundred characters, the same value that PriceUtils
        // receives below.
        mRootView.getTitleText().setText(UserInfoHolder.getInfo().getCale() + "元/百字");
        mRootView.getSubtitleText().setText(length + "");
        //计算需要付费多少
        price = PriceUtils.calculation(length, UserInfoHolder.getInfo().getCale());
        mRootView.getDescText().setText(price + "元");
    }

    public void pay() {
        try {
            // Copied into a local so the anonymous subscriber can read it when it deducts the same
            // amount from the cached balance.
            float newprice = new Float(price);

            // With too little balance no request is sent; the user gets a toast and the recharge
            // screen instead.
            if (UserInfoHolder.getInfo().getAmount() < newprice) {
                ToastUtils.showLongIn(mRootView.getActivity(), application.getString(R.string.no_money));
                ArmsUtils.startActivity(VipRechargeActivity.class);
                return;
            }
            // The price is sent as a string with a fixed description label; the model's response
            // decides success.
            mModel.userInfoModel(UserManager.getCurrentUser().getUserId(), price + "", "制作")
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                        @Override
                        public void onNext(BaseBean baseBean) {
                            // Only code "0" counts as paid; any other code is ignored, and no flag
                            // or balance changes.
                            if ("0".equals(baseBean.getCode())) {
                                ToastUtils.showLong("支付成功");
                                paid = true;
                                UserInfoHolder.reduceAmount(newprice);
                                if (EmptyUtils.isNotEmptyString(path)) {
                                    mRootView.getActivity().setResult(Activity.RESULT_OK);
                                    mRootView.getActivity().finish();

                                } else {
                                    mRootView.getActivity().setResult(Activity.RESULT_OK);
                                    mRootView.getActivity().finish();
                                }
                            }

                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while setting up the charge are only logged, so the screen stays
            // open.
            LogUtils.debugInfo(e.getMessage());
        }


    }

}
