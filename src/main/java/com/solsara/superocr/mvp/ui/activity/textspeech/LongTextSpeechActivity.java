/*
 * Screen where the user types text for long speech, picks a type and a voice from two lists, and
 * then previews or makes the audio. ButterKnife binds the views in onCreate, and
 * setupActivityComponent injects the presenter with this activity as its view. The presenter
 * drives the two lists through getRecyclerView and getSecondRecyclerView, and reads the text
 * through getSearchEdit and getMaxCount. Clicks and returned activity results go straight to
 * presenter methods. showLoading and hideLoading switch between an in-page state view and a
 * dialog, depending on a global loading mode.
 */
package com.solsara.superocr.mvp.ui.activity.textspeech;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;
import com.solsara.superocr.R;
import com.solsara.superocr.di.LongTextSpeechComponent;
import com.solsara.superocr.di.DaggerLongTextSpeechComponent;
import com.solsara.superocr.app.util.LoadingDialog;
import com.solsara.superocr.app.util.RxUtils;
import com.solsara.superocr.contract.SearchView;
import com.solsara.superocr.mvp.presenter.LongTextSpeechPresenter;

/**
 * 长语音合成
 */
public class LongTextSpeechActivity extends BaseActivity<LongTextSpeechPresenter> implements SearchView {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.typeList)
    RecyclerView typeList;
    @BindView(R.id.anchorList)
    RecyclerView anchorList;
    @BindView(R.id.tv_priceTip)
    TextView tvPriceTip;
    @BindView(R.id.tv_audition)
    TextView tvAudition;
    @BindView(R.id.tv_make)
    TextView tvMake;
    @BindView(R.id.stateView)
    MultiStateView stateView;

    /**
     * One handler serves all four bound clickable views. It only routes by id to presenter calls,
     * so any checks and loading live in the presenter.
     */
    @OnClick({R.id.tv_setting, R.id.tv_audition, R.id.tv_make, R.id.again_load})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_setting:
                mPresenter.showSettingPopup();
                break;
            case R.id.tv_audition:
                //试听
                startActivityForResult(new Intent(this, LongVoiceListActivity.class), 1);
                break;
            case R.id.tv_make:
                mPresenter.checkBalanceAndProceed();
                break;
            case R.id.again_load:
                // Retries the initial load of token and types.
                mPresenter.loadTokenAndTypes();
                break;
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return typeList;
    }

    @Override
    public RecyclerView getSecondRecyclerView() {
        return anchorList;
    }

    @Override
    public int getMaxCount() {
        // Counts characters with the pause markers removed, so markers never count toward the
        // length. For example, "ab<1s>c[p500]d" becomes "abcd" and returns 4. An empty box returns
        // 0. Length is counted in UTF-16 units.
        String content = etContent.getText().toString()
                .replace("<0.5s>", "")
                .replace("<1s>", "")
                .replace("<2s>", "")
                .replace("<3s>", "")
                .replace("[p500]", "")
                .replace("[p1000]", "")
                .replace("[p2000]", "")
                .replace("[p3000]", "");
        return content.length();
    }

    @Override
    public void showLoading() {
        // Mode 1 shows progress inside the page's state view, and any other value uses a dialog.
        // hideLoading must take the same branch to undo whichever one was shown.
        if (RxUtils.loadingMode == 1) {
            if (stateView != null) stateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        } else {
            LoadingDialog.showWithMessage(this, getString(R.string.load));
        }
    }


    @Override
    public void hideLoading() {
        if (RxUtils.loadingMode == 1) {
            if (stateView != null && mPresenter != null) {
                // The presenter's resultState picks the final view: 17 shows content, 51 shows
                // empty and 34 shows error. Any other value leaves the loading view showing.
                if (mPresenter.resultState == 17) {
                    stateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                } else if (mPresenter.resultState == 51) {
                    stateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                } else if (mPresenter.resultState == 34) {
                    stateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                }
            }
        } else {
            LoadingDialog.dismissDialog();
        }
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This class never starts request code 0. An OK result for it marks the presenter as
        // submitting before calling submitTask.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            mPresenter.submitting = true;
            mPresenter.submitTask();
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // Reads the id and list position picked on the list screen. The position falls back to
            // 0 when the extra is absent.
            String typeId = data.getStringExtra("_id");
            int position = data.getIntExtra("_position", 0);
            mPresenter.loadVoicesAndSelect(typeId, position);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up in the activity's content, so binding comes after super.onCreate.
        ButterKnife.bind(this);
    }


    @Override
    public EditText getSearchEdit() {
        return etContent;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("长语音");
        // Recomputes the counter after every edit, so the shown number always equals getMaxCount
        // for the current text, with markers excluded.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvNumber.setText(getString(R.string.now_word_count) + getMaxCount());
            }
        });
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_long_text_speech;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component with this activity as the view, then injects
        // this activity's fields.
        LongTextSpeechComponent.Builder builder = DaggerLongTextSpeechComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
