/*
 * Runs a membership purchase screen: the user picks one of two payment rows, must tick the
 * membership agreement checkbox, and then the choice goes to MembershipPresenter.
 * setupActivityComponent builds the component that injects mPresenter. initData makes the payment
 * rows and the title visible, asks the presenter to set up its view, and gives the agreement
 * checkbox its text and a link that opens PrivacyPolicyActivity. Taps on the payment rows flip
 * zybPaySelected and restyle both rows, and a tap on confirm reads that flag when it calls pay.
 */
package com.solsara.superocr.mvp.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solsara.superocr.R;
import com.solsara.superocr.app.util.StatusBarUtils;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.contract.ListPageView;
import com.solsara.superocr.di.DaggerMembershipComponent;
import com.solsara.superocr.mvp.presenter.MembershipPresenter;
import com.zrq.spanbuilder.Spans;

public class MembershipActivity extends BaseActivity<MembershipPresenter> implements ListPageView {

    @BindView(R.id.backing)
    ImageView backing;
    @BindView(R.id.zyb_pay)
    RelativeLayout zybPay;
    @BindView(R.id.wx_pay)
    RelativeLayout wxPay;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.box_zfb)
    CheckBox boxZfb;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.box_wx)
    CheckBox boxWx;
    @BindView(R.id.iv_zfb_ic)
    ImageView ivZfb;
    @BindView(R.id.iv_wx_ic)
    ImageView ivWx;
    @BindView(R.id.VipRv)
    RecyclerView VipRv;
    @BindView(R.id.vipTitle)
    LinearLayout vipTitle;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    /**
     * true means the zyb_pay row is chosen and false means the wx_pay row; it starts true, so
     * confirm passes true to pay if the user never taps either row.
     */
    private boolean zybPaySelected = true;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        zybPay.setVisibility(View.VISIBLE);
        wxPay.setVisibility(View.VISIBLE);
        vipTitle.setVisibility(View.VISIBLE);
        mPresenter.initView();
        //开通前确认
        Spans.Builder sb = new Spans.Builder();
        sb.text("开通前确认");
        sb.text("《会员服务协议》");
        // Tapping the linked part opens PrivacyPolicyActivity with type 1, which that activity
        // turns into the vipurl address instead of the privacy one.
        sb.click(checkbox, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(MembershipActivity.this ,PrivacyPolicyActivity.class)
                        .putExtra("type",  1));
            }
        });
        sb.color(0xFFF4C97E);
        checkbox.setText(sb.build());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarLightMode(this, false);
        return R.layout.activity_membership;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds MembershipComponent from the app component, passes this activity to module, and
        // injects this activity, which fills mPresenter.
        DaggerMembershipComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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

    /**
     * This no-argument overload also handles backing. The binding class calls it and then
     * onViewClicked(View), so a back tap reaches killMyself through both.
     */
    @OnClick(R.id.backing)
    public void onViewClicked() {
        killMyself();
    }

    @OnClick({R.id.backing, R.id.wx_pay, R.id.zyb_pay, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backing:
                killMyself();
                break;
            // Each branch sets both rows, the chosen one and the other one, so the two checkboxes
            // and text colours never both show as selected, whatever the previous state was.
            case R.id.zyb_pay:
                zybPaySelected = true;
                ivZfb.setImageResource(R.mipmap.chosen_alipay_icon);
                ivWx.setImageResource(R.mipmap.pay_wx_02_ic);
                tvZfb.setTextColor(ContextCompat.getColor(this, R.color.colorF4C97E));
                tvWx.setTextColor(ContextCompat.getColor(this, R.color.color999999));
                boxZfb.setChecked(true);
                boxWx.setChecked(false);
                break;
            case R.id.wx_pay:
                zybPaySelected = false;
                ivZfb.setImageResource(R.mipmap.no_chosen_zfb);
                ivWx.setImageResource(R.mipmap.chosen_wx_icon);
                tvWx.setTextColor(ContextCompat.getColor(this, R.color.colorF4C97E));
                tvZfb.setTextColor(ContextCompat.getColor(this, R.color.color999999));
                boxZfb.setChecked(false);
                boxWx.setChecked(true);
                break;
            // The checks run in order: agreement first, then login. For example, with the
            // agreement unchecked only the toast appears; checked but logged out, LoginActivity
            // opens and pay is not called; checked and logged in after tapping wx_pay, pay(false)
            // runs.
            case R.id.confirm:
                //会员协议勾选检测
                if (checkbox.isChecked()) {
                    //支付
                    if (UserManager.isLoggedIn()) {
                        mPresenter.pay(zybPaySelected);
                    } else {
                        ArmsUtils.startActivity(LoginActivity.class);
                    }
                } else {
                    ToastUtils.showShort("请先阅读并同意会员协议");
                }
                break;
        }

    }

    /**
     * Hands VipRv to callers that hold this activity as a ListPageView.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return VipRv;
    }
}
