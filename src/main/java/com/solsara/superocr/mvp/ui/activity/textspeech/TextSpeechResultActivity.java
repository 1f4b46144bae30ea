/*
 * Completion screen of the text-to-speech flow, offering three exits: open MyWorksActivity, go to
 * MainActivity, or simply close. Each exit finishes this activity, so it does not stay behind the
 * screen it opens. The injected presenter is never called here, initData does nothing, and the
 * loading hooks are empty.
 */
package com.solsara.superocr.mvp.ui.activity.textspeech;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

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
import com.solsara.superocr.contract.TextSpeechResultView;
import com.solsara.superocr.di.TextSpeechResultComponent;
import com.solsara.superocr.di.TextSpeechResultComponentImpl;
import com.solsara.superocr.mvp.presenter.TextSpeechResultPresenter;
import com.solsara.superocr.mvp.ui.activity.MainActivity;
import com.solsara.superocr.mvp.ui.activity.MyWorksActivity;

public class TextSpeechResultActivity extends BaseActivity<TextSpeechResultPresenter> implements TextSpeechResultView {

    @BindView(R.id.btn_see)
    Button btnSee;
    @BindView(R.id.btn_return)
    Button btnReturn;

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
        // The component wiring mirrors the pay screen. inject sets mPresenter with this as its
        // TextSpeechResultView, even though no method here uses it.
        TextSpeechResultComponent.Builder builder = TextSpeechResultComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_text_speech_result;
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
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come after super.onCreate, because the ids are looked up in the content
        // view set up there.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_see, R.id.btn_return, R.id.backing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_see:
                // Opens the works list, then finishes, so going back from there does not land on
                // this screen again.
                ArmsUtils.startActivity(MyWorksActivity.class);
                killMyself();
                break;
            case R.id.btn_return:
                // The same pattern, leading to MainActivity.
                ArmsUtils.startActivity(MainActivity.class);
                killMyself();
                break;
            case R.id.backing:
                // The back control only closes this screen; nothing is launched.
                killMyself();
                break;
        }
    }
}
