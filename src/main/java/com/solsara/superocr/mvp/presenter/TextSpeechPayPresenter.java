/*
 * Prices a speech job from the length passed in the activity's intent and pays for it through
 * Alipay or WeChat Pay. loadPrice must run before pay, because pay sends the stored price, which
 * is 0.0 until then. pay shows a loading dialog, asks the model for an order of the chosen kind
 * and hands the returned order data to AliPayTask or WxPayManager. On success either path sets
 * RESULT_OK and finishes the activity. WeChat error codes are posted to the handler, which shows
 * their messages, while Alipay messages are shown directly from its listener.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solsara.superocr.app.http.pay.AliPayTask;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.LoadingDialog;
import com.solsara.superocr.app.util.RxUtils;
import com.solsara.superocr.app.util.SignUtils2;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.contract.PaymentModel;
import com.solsara.superocr.contract.StatusView;
import com.solsara.superocr.base.common.storage.UserInfoHolder;
import com.solsara.superocr.mvp.model.entity.PayRequestBean;
import com.solsara.superocr.wxapi.WxPayManager;
import com.yuanli.ttslibrary.amount.PriceUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TextSpeechPayPresenter extends BasePresenter<PaymentModel, StatusView> {
    AppManager appManager;
    Application application;
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    /**
     * Price computed by loadPrice and sent as text by pay; for example, 12.5f is sent as "12.5".
     */
    private float price;

    // Shows the WeChat pay error messages on the main thread
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // WeChat error codes 1, 2 and 3 arrive here as what values 12, 13 and 14; any other
            // what value falls through without a message.
            switch (message.what) {
                case 12:
                    // The view is checked because a message can be handled after the view has been
                    // detached from the presenter.
                    if (mRootView != null) {
                        ToastUtils.showLongIn(mRootView.getActivity(), "\u672a\u5b89\u88c5\u5fae\u4fe1\u6216\u5fae\u4fe1\u7248\u672c\u8fc7\u4f4e");
                    }
                    break;
                case 13:
                    if (mRootView != null) {
                        ToastUtils.showLongIn(mRootView.getActivity(), "");
                    }
                    break;
                case 14:
                    if (mRootView != null) {
                        ToastUtils.showLongIn(mRootView.getActivity(), "");
                    }
                    break;
            }
        }
    };

    public TextSpeechPayPresenter(PaymentModel model, StatusView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * time is the length extra, which is 0 when absent; PriceUtils.calculation turns it and the
     * user's cale value into the price, and both the length and the price are written to the view.
     */
    public void loadPrice() {
        if (mRootView.getActivity().getIntent() != null) {
            int time = mRootView.getActivity().getIntent().getIntExtra("length", 0);
            mRootView.getTimeText().setText("" + time);
            price = PriceUtils.calculation(time, UserInfoHolder.getInfo().getCale());
            mRootView.getStatusText().setText(price + "");
        }
        // The cale value is shown even when there is no intent.
        mRootView.getCountText().setText(UserInfoHolder.getInfo().getCale() + "");

    }


    /**
     * alipay selects the channel: only "ali" and "wx" send an order request, and both send
     * Build.BRAND and the device id along with the user, app name and price.
     */
    public void pay(String alipay) {
        String phoneModel = Build.BRAND;
        String terminalNo = AppUtils.getDeviceId(mRootView.getActivity());

        LoadingDialog.showWithMessage(mRootView.getActivity(), "");
        if ("ali".equals(alipay)) {
            //支付宝支付
            mModel.AliPay(terminalNo, UserManager.getCurrentUser().getUserId(), AppUtils.getAppName(), price + "", phoneModel, "")
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<PayRequestBean>(errorHandler) {
                        @Override
                        public void onNext(PayRequestBean aliPayRequestBean) {
                            LoadingDialog.dismissDialog();
                            // The order is used only when a response exists and its code is 1, and
                            // its body is handed to AliPayTask; any other code ends here after the
                            // dialog has been dismissed, with no further message.
                            if (EmptyUtils.isNotEmptyObject(aliPayRequestBean)) {
                                if (1 == aliPayRequestBean.getCode()) {
                                    String url = aliPayRequestBean.getBody();
                                    ToastUtils.showLongIn(mRootView.getActivity(), "\u6b63\u5728\u62c9\u8d77\u652f\u4ed8\u5e94\u7528...");
                                    AliPayTask aliPayTask = new AliPayTask(mRootView.getActivity(), url, new AliPayTask.AliPayListener() {

                                        @Override
                                        public void onDealing() {
                                            ToastUtils.showLongIn(mRootView.getActivity(), "");
                                        }

                                        @Override
                                        public void onCancel() {
                                            ToastUtils.showLongIn(mRootView.getActivity(), "");
                                            LoadingDialog.dismissDialog();
                                        }

                                        @Override
                                        public void onSuccess() {
                                            // Success reports RESULT_OK to the calling activity
                                            // and closes this screen; the WeChat path does the
                                            // same.
                                            mRootView.getActivity().setResult(Activity.RESULT_OK);
                                            mRootView.getActivity().finish();
                                        }

                                        @Override
                                        public void onError(int code) {
                                            // Codes 1 to 3 and any other code each show their own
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

                                    });
                                    aliPayTask.pay();
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable t) {
                            // super.onError passes the failure to the shared RxErrorHandler before
                            // the dialog is closed and a toast is shown.
                            super.onError(t);
                            LoadingDialog.dismissDialog();
                            ToastUtils.showLongIn(mRootView.getActivity(), "");
                        }
                    });
        } else if ("wx".equals(alipay)) {
            //微信支付
            mModel.WxPay(terminalNo, UserManager.getCurrentUser().getUserId(), AppUtils.getAppName(), price + "", phoneModel, "")
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<PayRequestBean>(errorHandler) {
                        @Override
                        public void onNext(PayRequestBean wxPayRequestBean) {
                            // An empty order resets the view and stops before any signing.
                            if (EmptyUtils.isEmptyObject(wxPayRequestBean)) {
                                mRootView.reset();
                                ToastUtils.showLongIn(mRootView.getActivity(), "");
                                return;
                            }
                            String prepayId = wxPayRequestBean.getPrepay_id();
                            long timestamp = AppUtils.getTimestamp();
                            String nonceStr = AppUtils.getNonceStr();
                            // LinkedHashMap keeps insertion order, so the fields reach SignUtils2
                            // in the order appid, noncestr, package, partnerid, prepayid,
                            // timestamp, which is alphabetical.
                            Map<String, String> apySign = new LinkedHashMap();
                            apySign.put("appid", "");
                            apySign.put("noncestr", nonceStr);
                            apySign.put("package", "Sign=WXPay");
                            apySign.put("partnerid", "");
                            apySign.put("prepayid", prepayId);
                            apySign.put("timestamp", timestamp + "");
                            String sign = SignUtils2.createSign(apySign, "");
                            // Keys and values are paired by index, so the two arrays must stay
                            // aligned: index 2 pairs prepayid with prepayId and index 6 pairs sign
                            // with the computed signature.
                            String mapPayInfo = EmptyUtils.buildJson(new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"}
                                    , new String[]{"", "", prepayId, "", nonceStr, String.valueOf(timestamp), sign});
                            // The dialog is closed before WxPayManager starts the payment.
                            LoadingDialog.dismissDialog();
                            WxPayManager.init(mRootView.getActivity(), "");
                            WxPayManager.getInstance().pay(mapPayInfo, new WxPayManager.WxPayCallback() {

                                @Override
                                public void onSuccess() {
                                    mRootView.getActivity().setResult(Activity.RESULT_OK);
                                    mRootView.getActivity().finish();
                                }

                                @Override
                                public void onCancel() {
                                    handler.sendEmptyMessage(1);
                                }

                                @Override
                                public void onError(int code) {
                                    // Codes 1, 2 and 3 are forwarded to the handler as 12, 13 and
                                    // 14 rather than shown directly; other codes send nothing.
                                    if (code == 1) {
                                        handler.sendEmptyMessage(12);
                                    } else if (code == 2) {
                                        handler.sendEmptyMessage(13);
                                    } else if (code == 3) {
                                        handler.sendEmptyMessage(14);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable t) {
                            // A failed request closes the dialog, shows a toast and resets the
                            // view.
                            super.onError(t);
                            LoadingDialog.dismissDialog();
                            ToastUtils.showLongIn(mRootView.getActivity(), "");
                            mRootView.reset();
                        }
                    });
        }
    }
}
