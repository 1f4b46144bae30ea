/*
 * Drives a recharge screen. On creation it shows the user's stored balance, sets up a three-column
 * price grid and loads the price list, keeping the chosen amount in the price field. Both the
 * adapter's tap listener and the finished list load write that field. pay() reads payType to
 * choose between the AliPayTask path and the WxPayManager path. Each path asks the model for a
 * server-side order with the current price and hands the reply to the payment helper. On success
 * it adds the price to UserInfoHolder's balance and finishes the activity.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;
import android.provider.Settings;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solsara.superocr.app.http.alipay.AliPayTask;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.app.util.LoadingDialog;
import com.solsara.superocr.app.util.RxUtils;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.base.common.storage.UserInfoHolder;
import com.solsara.superocr.contract.VipRechargeView;
import com.solsara.superocr.contract.VipRechargeContract;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.PayRequestBean;
import com.solsara.superocr.mvp.model.entity.PriceBean;
import com.solsara.superocr.mvp.ui.adapter.VipRechargeAdapter;
import com.solsara.superocr.wxapi.WxPayManager;

import java.util.LinkedList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

@ActivityScope
public class VipRechargePresenter extends BasePresenter<VipRechargeContract, VipRechargeView> {
    /**
     * Set by field injection after construction. Every subscriber below is built with it, so it
     * must be set before onCreate starts the first request.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Starts at 34. loadPriceList sets it to 51 when the adapter holds no items after a load, and
     * to 17 when it holds at least one. It is public so other code can read it.
     */
    public int state = 34; //列表加载状态

    private VipRechargeAdapter adapter;
    /**
     * Kept as a decimal string because both success callbacks parse it with new Float; any value
     * written here must be numeric text. The default stays until the list loads or the user taps
     * an item.
     */
    private String price = "20.00"; //金额
    /**
     * Only the exact string "ali" selects AliPayTask. The empty default, null or any other value
     * takes the WxPayManager path.
     */
    private String payType = "";//支付方式："ali"为支付宝，其他为微信

    public VipRechargePresenter(VipRechargeContract model, VipRechargeView rootView) {
        super(model, rootView);
    }


    /**
     * The order matters: setupRecycler must create the adapter before loadPriceList, whose onNext
     * writes into adapter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        showAmount();
        setupRecycler();
        loadPriceList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }


    /**
     * 支付宝充值
     */
    private void payByAliPay() {
        String phoneBrand = android.os.Build.BRAND;     //手机厂商
        // Settings.Secure.getString may return null. The + "" in the log line turns a null into
        // the text "null" instead of passing null to Log.d.
        String ANDROID_ID = Settings.Secure.getString(mRootView.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);

        Log.d(TAG, ANDROID_ID + "");
        // price is read when the request is built, so changing the selection afterwards does not
        // change an order already sent.
        mModel.AliPay(AppUtils.generateOrderNo(), price, "",
                phoneBrand, ANDROID_ID, UserManager.getCurrentUser().getUserId(),
                "", AppUtils.generateOrderNo(), "", "", "")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PayRequestBean>(errorHandler) {

                    @Override
                    public void onNext(PayRequestBean resp) {
                        // The dialog closes before the response is checked, so it is dismissed
                        // even when the response is empty or its code is not 1; in those cases
                        // nothing else happens.
                        LoadingDialog.dismissDialog();
                        if (EmptyUtils.isNotEmptyObject(resp)) {
                            // Only code 1 starts payment. The body is used as the complete
                            // parameter string that AliPayTask receives unchanged.
                            if (1 == resp.getCode()) {
                                String payParams = resp.getBody();
                                ToastUtils.showLongIn(mRootView.getActivity(), "正在拉起支付应用...");
                                new AliPayTask(mRootView.getActivity(), payParams, new AliPayTask.AliPayListener() {
                                    @Override
                                    public void onStart() {
                                        ToastUtils.showLongIn(mRootView.getActivity(), "");
                                    }

                                    @Override
                                    public void onCancel() {
                                        ToastUtils.showLongIn(mRootView.getActivity(), "");
                                        LoadingDialog.dismissDialog();
                                    }

                                    @Override
                                    public void onSuccess() {
                                        // Converts the price text to a float and adds it to the
                                        // local balance, then closes the screen. price is read
                                        // when this callback runs, not when the order was created.
                                        UserInfoHolder.addAmount(new Float(price));
                                        mRootView.getActivity().finish();
                                    }

                                    @Override
                                    public void onResultCode(int code) {
                                        // Codes 1, 2, 3 and every other value each have their own
                                        // branch, but all four branches pass the same text to the
                                        // toast.
                                        switch (code) {
                                            case 1:
                                                ToastUtils.showLongIn(mRootView.getActivity(), "");
                                                break;
                                            case 2:
                                                ToastUtils.showLongIn(mRootView.getActivity(), "");
                                                break;
                                            case 3:
                                                ToastUtils.showLongIn(mRootView.getActivity(), "");
                                                break;
                                            default:
                                                ToastUtils.showLongIn(mRootView.getActivity(), "");
                                                break;
                                        }
                                    }
                                }).pay();

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the failure to the RxErrorHandler first; only then
                        // is the loading dialog closed and a toast shown.
                        super.onError(t);
                        LoadingDialog.dismissDialog();
                        ToastUtils.showLongIn(mRootView.getActivity(), "");
                    }
                });

    }


    private void setupRecycler() {
        adapter = new VipRechargeAdapter();
        // Three items per row. The listener below only updates price, so pay() uses the item
        // tapped last, or the first item set after loading.
        mRootView.getRecyclerView().setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 3));
        mRootView.getRecyclerView().setAdapter(adapter);
        adapter.setPriceListener(new VipRechargeAdapter.PriceListener() {
            @Override
            public void onPriceSelected(String price) {
                VipRechargePresenter.this.price = price;
            }
        });
    }

    private void showAmount() {
        // When the holder is null the title is set to an empty string instead of a balance. + ""
        // turns the numeric amount into text for setText.
        if (UserInfoHolder.getInfo() != null) {
            mRootView.getTitleText().setText(UserInfoHolder.getInfo().getAmount() + "");
        } else {
            mRootView.getTitleText().setText("");
        }
    }


    /**
     * 微信支付
     */
    private void payByWxPay() {
        String phoneBrand = android.os.Build.BRAND;     //手机厂商
        String ANDROID_ID = Settings.Secure.getString(mRootView.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        mModel.WxPay(AppUtils.generateOrderNo(), price, "",
                phoneBrand, ANDROID_ID, UserManager.getCurrentUser().getUserId(),
                "", AppUtils.generateOrderNo(), "", "", "")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PayRequestBean>(errorHandler) {
                    @Override
                    public void onNext(PayRequestBean resp) {
                        // An empty or null response stops here after a toast; no signing or
                        // payment call follows.
                        if (EmptyUtils.isEmptyObject(resp)) {
                            ToastUtils.showLongIn(mRootView.getActivity(), "");
                            return;
                        }
                        String prepayId = resp.getPrepay_id();
                        long timestamp = AppUtils.getTimestamp();
                        String noncestr = AppUtils.getNonceStr();
                        // The keys are added in alphabetical order (appid, noncestr, package,
                        // partnerid, prepayid, timestamp), and createSign gets them in this list
                        // order. The nonce and timestamp made here go into the JSON below as well,
                        // so sign is computed over the same values it is sent with.
                        List<NameValuePair> signParams = new LinkedList<>();
                        signParams.add(new BasicNameValuePair("appid", ""));
                        signParams.add(new BasicNameValuePair("noncestr", noncestr));
                        signParams.add(new BasicNameValuePair("package", "Sign=WXPay"));
                        signParams.add(new BasicNameValuePair("partnerid", ""));
                        signParams.add(new BasicNameValuePair("prepayid", prepayId));
                        signParams.add(new BasicNameValuePair("timestamp", "" + timestamp));
                        String sign = AppUtils.createSign(signParams);
                        // Two parallel arrays: the i-th key goes with the i-th value. For example,
                        // index 2 pairs "prepayid" with prepayId and index 6 pairs "sign" with the
                        // computed sign, so reordering one array requires reordering the other.
                        String wxPayParams = EmptyUtils.buildJson(new String[]{
                                        "appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"},
                                new String[]{"", "",
                                        prepayId, "", noncestr, timestamp + "", sign});

                        // The loading dialog closes only after the payment parameters are fully
                        // built, right before the payment helper is called.
                        LoadingDialog.dismissDialog();
                        // init runs on every payment before getInstance, so the manager is set up
                        // with the current activity each time.
                        WxPayManager.init(mRootView.getActivity(), "");
                        WxPayManager.getInstance().pay(wxPayParams, new WxPayManager.WxPayCallback() {
                            @Override
                            public void onSuccess() {
                                // Same success handling as the AliPayTask path: the float of the
                                // current price is added to the stored balance and the screen
                                // closes.
                                UserInfoHolder.addAmount(new Float(price));
                                mRootView.getActivity().finish();

                            }

                            // Error and cancel do nothing, so the screen stays open and the stored
                            // balance is unchanged.
                            @Override
                            public void onError(int errorCode) {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LoadingDialog.dismissDialog();
                        ToastUtils.showLongIn(mRootView.getActivity(), "");
                    }
                });
    }

    /**
     * Routes only on payType as last set through setPayType. Neither path waits for the price
     * list, so before it loads the default price field is used.
     */
    public void pay() {
        if ("ali".equals(payType)) { // "ali"支付宝支付
            payByAliPay();
        } else { // 微信
            payByWxPay();
        }
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }


    /**
     * 获取价格列表
     */
    public void loadPriceList() {
        mModel.GetPriceList()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<PriceBean>>>(errorHandler) {

                    @Override
                    public void onNext(BaseBean<List<PriceBean>> bean) {
                        // A null response leaves the adapter's data unchanged, and the size check
                        // below then runs on that existing data.
                        if (EmptyUtils.isNotEmptyObject(bean)) { //为空时不更新数据

                            adapter.setNewData(bean.getData());
                        }
                        // Checks the adapter's data rather than the response, so an empty response
                        // keeps the items from an earlier load.
                        if (adapter.getData().size() <= 0) {
                            state = 51;
                        } else {

                            // Marks the first item as chosen, refreshes only that row and copies
                            // its price into the field, so pay() matches the highlighted item. For
                            // example, a first item priced "30.00" makes price "30.00" until
                            // another is tapped.
                            adapter.getData().get(0).setBox(true);
                            adapter.notifyItemChanged(0); //刷新第一个
                            price = adapter.getData().get(0).getPrice();
                            state = 17;
                        }

                    }
                });

    }


}
