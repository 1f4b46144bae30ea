/*
 * Lets a user choose between the "ali" and "wx" pay options, reload the price list and start a
 * payment, while a presenter injected through Dagger does the loading and paying. A click on
 * either option row restyles both rows and passes the chosen type string to the presenter, so the
 * presenter holds the choice when the pay button later calls pay(). Loading feedback takes one of
 * two forms, chosen by RxUtils.loadingMode: an in-page MultiStateView whose final state follows the
 * presenter's state code, or a modal loading dialog. The recycler view and balance text are
 * exposed through VipRechargeView so the presenter side can fill them.
 */
package com.solsara.superocr.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;
import com.solsara.superocr.R;
import com.solsara.superocr.contract.VipRechargeView;
import com.solsara.superocr.di.DaggerVipRechargeComponent;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.LoadingDialog;
import com.solsara.superocr.app.util.RxUtils;
import com.solsara.superocr.app.util.StatusBarUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.mvp.presenter.VipRechargePresenter;
import com.solsara.superocr.mvp.ui.activity.user.LoginActivity;

public class VipRechargeActivity extends BaseActivity<VipRechargePresenter> implements VipRechargeView {
    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ll_ali)
    LinearLayout llAli;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.tv_ali)
    TextView tvAli;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.box_ali)
    CheckBox boxAli;
    @BindView(R.id.box_wx)
    CheckBox boxWx;
    @BindView(R.id.img_aliPay)
    ImageView imgAliPay;
    @BindView(R.id.img_wxPay)
    ImageView imgWxPay;
    @BindView(R.id.placeholderLl)
    LinearLayout placeholderLl;

    /**
     * Returns the layout resource for this screen; the base class uses it to build the content
     * view.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_vip_recharge;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("充值");
    }

    /**
     * Exposes the list view through VipRechargeView so the presenter side can fill it.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Returns the balance text view as the title text, so anything set through getTitleText
     * appears in the balance slot.
     */
    @Override
    public TextView getTitleText() {
        return tvBalance;
    }

    @OnClick({R.id.tv_pay, R.id.again_load, R.id.ll_ali, R.id.ll_wx})
    protected void onClick(View view) {
        // Each option branch sets every icon, frame, text colour and checkbox, not just the ones
        // that change, so the two rows always end in opposite states whichever was selected
        // before; the checkboxes are driven from here, not by the user tapping them.
        switch (view.getId()) {
            case R.id.ll_ali:
                imgAliPay.setImageResource(R.mipmap.alipay_icon);
                imgWxPay.setImageResource(R.mipmap.pay_wx_02_ic);
                llWx.setBackgroundResource(R.drawable.frame_999999_25);
                tvWx.setTextColor(getResources().getColor(R.color.color999999));
                llAli.setBackgroundResource(R.drawable.frame_315ef2_25);
                tvAli.setTextColor(getResources().getColor(R.color.colorPurple));
                boxAli.setChecked(true);
                boxWx.setChecked(false);
                // The chosen type is stored in the presenter, which is where the pay path runs.
                mPresenter.setPayType("ali");
                break;
            case R.id.ll_wx:
                imgAliPay.setImageResource(R.mipmap.no_chosen_zfb);
                imgWxPay.setImageResource(R.mipmap.pay_wx_01_ic);
                llWx.setBackgroundResource(R.drawable.frame_315ef2_25);
                tvWx.setTextColor(getResources().getColor(R.color.colorPurple));
                llAli.setBackgroundResource(R.drawable.frame_999999_25);
                tvAli.setTextColor(getResources().getColor(R.color.color999999));
                boxAli.setChecked(false);
                boxWx.setChecked(true);
                mPresenter.setPayType("wx");
                break;
            case R.id.again_load:
                mPresenter.loadPriceList();
                break;
            case R.id.tv_pay:
                // A user with an empty user id is sent to the login screen, and pay() is reached
                // only when the id is non-empty; for example an id of "" opens LoginActivity and
                // nothing is charged.
                if (EmptyUtils.isEmptyString(UserManager.getCurrentUser().getUserId())) {
                    ArmsUtils.startActivity(LoginActivity.class);
                } else {
                    mPresenter.pay();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the placeholder's height to the status bar height on every resume, so the content
        // below it starts under the status bar.
        ViewGroup.LayoutParams layoutParams = placeholderLl.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
        placeholderLl.setLayoutParams(layoutParams);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity as the view, then
        // injects mPresenter; until this runs mPresenter is not set.
        DaggerVipRechargeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // A loadingMode of 1 uses the in-page state view; any other value shows a modal dialog. The
        // null check covers calls that arrive after the views have been unbound.
        if (RxUtils.loadingMode == 1) {
            if (stateView != null) {
                stateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            }
        } else {
            LoadingDialog.showWithMessage(this, "加载中...");
        }
    }

    @Override
    public void hideLoading() {
        if (RxUtils.loadingMode == 1) {
            if (stateView != null && null != mPresenter) {
                // Maps the presenter's state code to a view state: 17 shows content, 34 the error
                // view, 51 the empty view; any other code leaves the state view as it was, for
                // example still loading.
                if (mPresenter.state == 17)
                    stateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                else if (mPresenter.state == 34)
                    stateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                else if (mPresenter.state == 51)
                    stateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            }
        } else {
            LoadingDialog.dismissDialog();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
