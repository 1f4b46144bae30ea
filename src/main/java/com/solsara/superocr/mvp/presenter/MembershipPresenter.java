/*
 * Drives the membership purchase screen. initView puts a horizontal price list on the view's
 * RecyclerView and loads prices, and a tap records the chosen index and price. pay hands that
 * price to startPay, which checks login, rounds the price to two decimals, builds the order JSON
 * and, when the chosen payment app is installed, asks the server for an order through
 * requestAliPay or requestWxPay. A valid reply goes to launchAliPay or launchWxPay. Every outcome
 * ends in finishPayment, which on success notifies other screens and closes this one.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.solsara.superocr.app.MessageEvent;
import com.solsara.superocr.app.http.pay.AliPayTask;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.LoadingDialog;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.app.util.RxUtils;
import com.solsara.superocr.app.util.SignUtils2;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.contract.ListPageView;
import com.solsara.superocr.contract.PayModel;
import com.solsara.superocr.mvp.model.entity.PayRequestBean;
import com.solsara.superocr.mvp.model.entity.VipPrice;
import com.solsara.superocr.mvp.ui.activity.user.LoginActivity;
import com.solsara.superocr.mvp.ui.activity.user.MembershipActivity;
import com.solsara.superocr.mvp.ui.adapter.VipAdapter;
import com.solsara.superocr.wxapi.WxPayManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.greenrobot.eventbus.EventBus;

/**
 * ================================================
 * 充值会员
 * ================================================
 */
@ActivityScope
public class MembershipPresenter extends BasePresenter<PayModel, ListPageView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    /**
     * Backs the adapter until prices arrive, then loadVipPrice replaces it with the server list.
     * The click listener reads this field at tap time, so it indexes the replaced list.
     */
    private List<VipPrice.ListBean> vipPriceList = new ArrayList<>();

    private VipAdapter vipAdapter;

    /**
     * selectedPrice is the price string pay sends. selectedIndex starts at 0, so the first plan is
     * preselected when prices load, and a later reload keeps the same index.
     */
    private String selectedPrice;
    private int selectedIndex;

    public MembershipPresenter(PayModel model, ListPageView rootView) {
        super(model, rootView);
    }

    /**
     * Asks the server for an Alipay order string on the io scheduler, retrying a failed request up
     * to two more times without delay. A reply passes only with code 1 and a non-null body. Any
     * other reply, or an error that remains after the retries, dismisses the loading dialog and
     * reports failure.
     */
    private void requestAliPay(String json) {
        mModel.AliPay(json).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PayRequestBean>(errorHandler) {
                    @Override
                    public void onNext(PayRequestBean payRequestBean) {
                        LoadingDialog.dismissDialog();
                        if (payRequestBean == null || payRequestBean.getCode() != 1 || payRequestBean.getBody() == null) {
                            finishPayment(false, "");
                            return;
                        }
                        launchAliPay(payRequestBean.getBody());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LoadingDialog.dismissDialog();
                        finishPayment(false, "");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;

        this.appManager = null;
    }

    /**
     * Same flow as requestAliPay, but code 1 alone is enough here, and the reply's prepay_id goes
     * straight to launchWxPay.
     */
    private void requestWxPay(String json) {
        mModel.WxPay(json).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PayRequestBean>(errorHandler) {
                    @Override
                    public void onNext(PayRequestBean payRequestBean) {
                        LoadingDialog.dismissDialog();
                        if (payRequestBean == null || payRequestBean.getCode() != 1) {
                            finishPayment(false, "");
                            return;
                        }
                        launchWxPay(payRequestBean.getPrepay_id());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LoadingDialog.dismissDialog();
                        finishPayment(false, "");
                    }
                });
    }

    /**
     * Has to run before loadVipPrice delivers, because the price callback writes into the
     * vipAdapter created here.
     */
    public void initView() {

        // 线性
        LinearLayoutManager manager = new LinearLayoutManager(mRootView.getActivity());
        // 设置横向滑动
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // 设置布局管理器
        mRootView.getRecyclerView().setLayoutManager(manager);

        vipAdapter = new VipAdapter(mRootView.getActivity(), vipPriceList);
        // 设置适配器
        mRootView.getRecyclerView().setAdapter(vipAdapter);

        // A tap moves the adapter's highlight, redraws every row, and records both the index and
        // the price string that pay will use.
        vipAdapter.setOnItemClickListener((position) -> {

            vipAdapter.selectedPosition = position;
            Log.d(TAG, "initView: " + position);
            vipAdapter.notifyDataSetChanged();

            selectedIndex = position;

            selectedPrice = vipPriceList.get(position).getPrice();

        });

        // 加载会员价格
        loadVipPrice();
    }

    /**
     * Passes the server's order string to AliPayTask. Success finishes the payment, every error
     * status ends as a failure with an empty message, and a cancel leaves the screen as it is.
     */
    private void launchAliPay(String orderInfo) {
        new AliPayTask(mRootView.getActivity(), orderInfo, new AliPayTask.AliPayListener() {
            @Override
            public void onDealing() {
                ToastUtils.showShort("");

            }

            @Override
            public void onSuccess() {
                finishPayment(true, "");
            }

            @Override
            public void onError(int status) {
                switch (status) {
                    case 1:
                        finishPayment(false, "");
                        break;
                    case 2:
                        finishPayment(false, "");
                        break;
                    case 3:
                        finishPayment(false, "");
                        break;
                    default:
                        finishPayment(false, "");
                        break;
                }
            }

            @Override
            public void onCancel() {

            }
        }).pay();
    }

    /**
     * 获取当前用户ID，如果没登录就跳转到登录界面
     *
     * @return 用户的ID
     */
    private String getCurrentUserId() {

        // The id is read before the login check. When the user is not logged in, the method shows
        // a toast, opens LoginActivity and returns null.
        String userId = UserManager.getCurrentUser().getUserId();
        if (!UserManager.isLoggedIn()) {  //没登录就开启登录界面
            ToastUtils.showShort("");
            ArmsUtils.startActivity(LoginActivity.class);
            userId = null;
        }
        return userId;
    }

    public void loadVipPrice() {
        //获取会员价格
        mModel.GetVipPrice(AppUtils.getAppName())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<VipPrice>(errorHandler) {

                    @Override
                    public void onNext(VipPrice vipPrice) {

                        // An empty list only shows a toast and keeps the current prices and
                        // selection.
                        if (vipPrice.getList().size() < 1) {
                            ToastUtils.showShort("");
                        } else {
                            //设置获取会员价格数据
                            vipPriceList = vipPrice.getList();
                            vipAdapter.setVipPrices(vipPrice.getList());
                            // Keeps selectedPrice in step with the adapter; with selectedIndex 0
                            // on first load, the first plan's price becomes the default.
                            selectedPrice = vipPrice.getList().get(selectedIndex).getPrice();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Uses whatever price was last tapped or loaded. isALpay true takes the Alipay path, false the
     * WeChat path.
     */
    public void pay(boolean isALpay) {
        String selectPrice = selectedPrice;
        startPay(mRootView.getActivity(), selectPrice, isALpay);
    }

    /**
     * A logged-out user is sent to LoginActivity and no order is built.
     */
    public void startPay(Context context, String price, boolean isAss) {
        // 判断用户有没有登录
        if (!UserManager.isLoggedIn()) {
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }

        // Expects price to be a decimal string and rounds it half-up to two places; for example
        // "19.9" becomes "19.90" and "9.995" becomes "10.00".
        BigDecimal bigDecimal = new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP);
        price = bigDecimal.toString();
        //发起充值订单
        String fix_phone = Build.BRAND;
        String os_android = AppUtils.getDeviceId(mRootView.getActivity()); //设备号
        LoadingDialog.showWithMessage(mRootView.getActivity(), "");
        // Keys and values are paired by array position: client_id gets the device id, user_phone
        // gets the current user id, and phone_type gets Build.BRAND.
        String json = EmptyUtils.buildJson(new String[]{"client_id", "user_phone", "app_name", "price", "phone_type", "commodity"},
                new String[]{os_android, UserManager.getCurrentUser().getUserId(), AppUtils.getAppName(), price + "", fix_phone, ""});
        // A missing payment app reports failure with a message, and no server request is made.
        if (isAss) {
            //如果已经安装支付宝
            if (AppUtils.isAliPayInstalled(context)) {
                requestAliPay(json);
            } else {
                finishPayment(false, "未安装支付宝或支付宝版本过低");
            }
        } else {
            // 判断有无微信客户端并且检查微信版本
            if (AppUtils.isWeChatInstalled(context)) {
                requestWxPay(json);
            } else {
                finishPayment(false, "未安装微信或微信版本过低");
            }
        }

    }

    /**
     * Builds the client payment request from the server's prepay_id. A millisecond timestamp and a
     * random nonce go into the signed parameters, and the same two values go into the JSON passed
     * to WxPayManager.
     */
    private void launchWxPay(String prepay_id) {
        // 生成随机数
        long timeStamp = System.currentTimeMillis();
        String nonceStr = AppUtils.getNonceStr();
        //生成签名
        Map<String, String> params = new LinkedHashMap<>();
        params.put("appid", "");
        params.put("noncestr", nonceStr);
        params.put("package", "Sign=WXPay");
        params.put("partnerid", "");
        params.put("prepayid", prepay_id);
        params.put("timestamp", timeStamp + "");
        String sign = SignUtils2.createSign(params, "");
        String json = EmptyUtils.buildJson(new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"},
                new String[]{"", "", prepay_id, "", nonceStr, String.valueOf(timeStamp), sign});


        // 调起微信支付
        WxPayManager.init(mRootView.getActivity(), "");
        // Status 1 reports a missing or outdated WeChat app, and 2 and 3 fail with an empty
        // message. Any other status, and a cancel, do nothing.
        WxPayManager.getInstance().pay(json, new WxPayManager.WxPayCallback() {
            @Override
            public void onError(int status) {
                switch (status) {
                    case 1:
                        finishPayment(false, "未安装微信或微信版本过低");
                        break;
                    case 2:
                        finishPayment(false, "");
                        break;
                    case 3:
                        finishPayment(false, "");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSuccess() {
                finishPayment(true, "");
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * The message toast is shown on every call, including success.
     */
    private void finishPayment(boolean success, String message) {
        ToastUtils.showShort(message);
        // Success completes only when getCurrentUserId is non-null. For a logged-out user that
        // call opens LoginActivity instead, and nothing is posted or closed.
        if (success && getCurrentUserId() != null) {
            ToastUtils.showShort("");

            // 发送更新UI消息
            EventBus.getDefault().post(new MessageEvent(MessageEvent.changeDataEvent));


            // 完成界面
            appManager.killActivity(MembershipActivity.class);
            // After changeDataEvent is posted for subscribers to refresh, MembershipActivity is
            // removed through AppManager and the view's own activity is finished as well.
            mRootView.getActivity().finish();
        }

    }

}
