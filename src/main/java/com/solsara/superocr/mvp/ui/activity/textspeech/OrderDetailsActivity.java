/*
 * Order screen that shows balance, unit price, count and amount, and lets the user pay. The
 * presenter fills the four text views through the generic ResultView getters and runs the payment
 * when the pay button is pressed. The loading hooks do nothing here, so no progress is ever shown.
 */
package com.solsara.superocr.mvp.ui.activity.textspeech;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solsara.superocr.R;
import com.solsara.superocr.di.component.DaggerOrderDetailsComponent;
import com.solsara.superocr.di.OrderDetailsComponent;
import com.solsara.superocr.app.util.StatusBarUtils;
import com.solsara.superocr.contract.ResultView;
import com.solsara.superocr.mvp.presenter.OrderDetailsPresenter;

/**
 * 订单
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements ResultView {
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.placeholderLl)
    LinearLayout placeholderLl;

    /**
     * The pay button only delegates to the presenter.
     */
    @OnClick({R.id.btn_pay})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                mPresenter.pay();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ViewGroup.LayoutParams layoutParams = placeholderLl.getLayoutParams();
        // The placeholder height matches the status bar and is recomputed on each resume. Unlike
        // the list screen, the background is left as it is.
        layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
        placeholderLl.setLayoutParams(layoutParams);
    }

    /**
     * Getter mapping: name returns balance, title returns price, subtitle returns count and desc
     * returns amount. The presenter writes to whichever getter it calls, so changing this mapping
     * moves values between the fields.
     */
    @Override
    public TextView getNameText() {
        return tvBalance;
    }

    @Override
    public TextView getTitleText() {
        return tvPrice;
    }

    @Override
    public TextView getSubtitleText() {
        return tvNumber;
    }

    @Override
    public TextView getDescText() {
        return tvMoney;
    }

    /**
     * Empty, so presenter requests to show or hide loading have no visible effect.
     */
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
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.order_details);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_details;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies the activity to the component through module(this) rather than view(this).
        OrderDetailsComponent.Builder builder = DaggerOrderDetailsComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
