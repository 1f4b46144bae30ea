/*
 * Payment screen for the text-to-speech feature. On start it asks the injected presenter to load
 * the price, lets the user pick one of two payment rows, and passes the chosen method code to the
 * presenter when the pay button is tapped. The presenter is handed the price and count text views
 * through the StatusView getters, and can call reset. The selected method lives only in payType,
 * and the click handler keeps it in step with the highlighted row and the two checkboxes. Both
 * reset and onStop empty StoragePaths.provisionalDir, so temporary files are dropped whenever the
 * screen stops.
 */
package com.solsara.superocr.mvp.ui.activity.textspeech;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solsara.superocr.R;
import com.solsara.superocr.app.constant.StoragePaths;
import com.solsara.superocr.app.util.FileUtils;
import com.solsara.superocr.contract.StatusView;
import com.solsara.superocr.di.TextSpeechPayComponent;
import com.solsara.superocr.di.TextSpeechPayComponentImpl;
import com.solsara.superocr.mvp.presenter.TextSpeechPayPresenter;

public class TextSpeechPayActivity extends BaseActivity<TextSpeechPayPresenter> implements StatusView {

    @BindView(R.id.iv_zfb_ic)
    ImageView ivZfb;
    @BindView(R.id.iv_wx_ic)
    ImageView ivWx;
    @BindView(R.id.rl_zfb)
    RelativeLayout rlZfb;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.box_zfb)
    CheckBox boxZfb;
    @BindView(R.id.box_wx)
    CheckBox boxWx;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_total_price)
    TextView price;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;

    /**
     * Method code handed to mPresenter.pay. Only "ali" or "wx" are ever assigned, and the default
     * "ali" matches the zfb row being selected before any click.
     */
    private String payType = "ali";

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter stays null until inject runs, so the call in initData relies on this wiring
        // having already happened.
        TextSpeechPayComponent.Builder builder = TextSpeechPayComponentImpl.newBuilder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_text_speech_pay;
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This only starts the price request. The class never writes the price views itself; it
        // hands them out through the getters below.
        mPresenter.loadPrice();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come after super.onCreate, because ButterKnife looks the ids up in the
        // activity's content view, which has to exist first.
        ButterKnife.bind(this);
    }

    @Override
    public TextView getStatusText() {
        return price;
    }

    @Override
    public TextView getTimeText() {
        return tvNumber;
    }

    @Override
    public TextView getCountText() {
        return tvUnitPrice;
    }

    @OnClick({R.id.rl_wx, R.id.rl_zfb, R.id.tv_pay_btn, R.id.backing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_wx:
                payType = "wx";
                ivZfb.setImageResource(R.mipmap.pay_zfb_02_ic);
                ivWx.setImageResource(R.mipmap.pay_wx_01_ic);
                rlWx.setBackgroundResource(R.drawable.shape_8968fb_white_24_1);
                tvWx.setTextColor(getResources().getColor(R.color.color333333));
                rlZfb.setBackgroundResource(R.drawable.shape_999999_white_24_1);
                tvZfb.setTextColor(getResources().getColor(R.color.color999999));
                boxZfb.setChecked(false);
                boxWx.setChecked(true);
                break;
            case R.id.rl_zfb:
                payType = "ali";
                ivZfb.setImageResource(R.mipmap.pay_zfb_01_ic);
                ivWx.setImageResource(R.mipmap.pay_wx_02_ic);
                rlZfb.setBackgroundResource(R.drawable.shape_8968fb_white_24_1);
                tvZfb.setTextColor(getResources().getColor(R.color.color333333));
                rlWx.setBackgroundResource(R.drawable.shape_999999_white_24_1);
                tvWx.setTextColor(getResources().getColor(R.color.color999999));
                boxZfb.setChecked(true);
                boxWx.setChecked(false);
                break;
            case R.id.tv_pay_btn:
                // Sends the currently selected method, which is "ali" if no row has been tapped.
                mPresenter.pay(payType);
                break;
            case R.id.backing:
                killMyself();
                break;
        }
    }

    @Override
    public void reset() {
        // The directory is cleared first and then refreshed, so the refresh sees it empty; onStop
        // repeats the same two steps.
        FileUtils.clearDirectory(StoragePaths.provisionalDir);
        FileUtils.scanFile(this, StoragePaths.provisionalDir);
    }

    @Override
    protected void onStop() {
        // This runs on every stop, including when the app goes to the background, so nothing in
        // provisionalDir outlives leaving this screen.
        super.onStop();
        FileUtils.clearDirectory(StoragePaths.provisionalDir);
        FileUtils.scanFile(this, StoragePaths.provisionalDir);
    }
}
