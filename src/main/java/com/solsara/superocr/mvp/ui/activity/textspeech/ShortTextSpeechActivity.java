/*
 * Hosts the short text-to-speech editor. The user types text with pause markers such as <1s>,
 * picks a voice, previews it and then makes the audio; ShortTextSpeechPresenter does the loading,
 * playback and making and reaches the views through the TranslateInputView accessors. The
 * presenter's isTxAnchor and isHsAnchor flags decide the length cap and the marker syntax, and
 * getInputText and getMaxCount read them again on every call. RxUtils.loadingMode decides whether
 * loading shows in the MultiStateView or in a modal LoadingDialog. A voice picked in
 * ShortAuditionListActivity comes back through onActivityResult under request code 102, and the
 * presenter then loads that type's speeches.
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
import com.solsara.superocr.contract.TranslateInputView;
import com.solsara.superocr.di.ShortTextSpeechComponent;
import com.solsara.superocr.di.DaggerShortTextSpeechComponent;
import com.solsara.superocr.app.util.LoadingDialog;
import com.solsara.superocr.app.util.RxUtils;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.mvp.presenter.ShortTextSpeechPresenter;

public class ShortTextSpeechActivity extends BaseActivity<ShortTextSpeechPresenter> implements TranslateInputView {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_peopleList)
    TextView tvPeopleList;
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

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_short_text_speech;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.short_voice);
        // Every edit calls getMaxCount, which may truncate the text. That setText call re-enters
        // this watcher once more, but by then the text is within the cap, so the second pass stops
        // there.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The denominator is /150 for Tx and Hs anchors, as getMaxCount caps them; in every
                // other case it is /300.
                String limitLabel = mPresenter.isTxAnchor() || mPresenter.isHsAnchor() ? "/150" : "/300";
                // getMaxCount runs while the label string is built, so truncation happens before
                // the counter is written. For example, 320 typed characters with neither anchor
                // flag set are cut to 300, and the label ends in 300/300.
                tvNumber.setText(getString(R.string.now_word_count) + getMaxCount() + limitLabel);
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ShortTextSpeechComponent.Builder builder = DaggerShortTextSpeechComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
        // A loadingMode of 1 uses the state view inside the layout, and any other value shows a
        // blocking dialog. hideLoading branches on the same static value, so both calls must see
        // the same loadingMode for the dialog to be dismissed.
        if (RxUtils.loadingMode == 1) {
            stateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        } else {
            LoadingDialog.showWithMessage(this, getString(R.string.load));
        }
    }

    @Override
    public void hideLoading() {
        if (RxUtils.loadingMode == 1) {
            // presenter status codes: 17 content, 34 error, 51 empty
            if (null != stateView && null != mPresenter) {
                if (mPresenter.status == 17) {
                    stateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                } else if (mPresenter.status == 34) {
                    stateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                } else if (mPresenter.status == 51) {
                    stateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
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
    public void killMyself() {
        finish();
    }

    /**
     * The presenter reaches the views only through these accessors: the editor, typeList as the
     * history list, tvAudition as the submit text, tvNumber as the title text and anchorList as
     * the main list.
     */
    @Override
    public EditText getInputEdit() {
        return etContent;
    }

    @Override
    public RecyclerView getHistoryRecyclerView() {
        return typeList;
    }

    @Override
    public TextView getSubmitText() {
        return tvAudition;
    }

    @Override
    public TextView getTitleText() {
        return tvNumber;
    }

    @Override
    public String getInputText() {
        // Tx and Hs anchors get SSML: the text is wrapped in speak tags and each marker becomes a
        // break element. For example, Hi<1s>there becomes <speak>Hi<break
        // time="1000ms"/>there</speak>.
        if (mPresenter.isTxAnchor() || mPresenter.isHsAnchor()) {
            return "<speak>" + etContent.getText().toString()
                    .replace("<0.5s>", "<break time=\"500ms\"/>")
                    .replace("<1s>", "<break time=\"1000ms\"/>")
                    .replace("<2s>", "<break time=\"2000ms\"/>")
                    .replace("<3s>", "<break time=\"3000ms\"/>") + "</speak>";
        } else {
            // Other anchors get bracket pause codes, every two backslashes become four, and all
            // spaces are removed. For example, Hi <1s> there becomes Hi[p1000]there.
            return etContent.getText().toString()
                    .replace("<0.5s>", "[p500]")
                    .replace("<1s>", "[p1000]")
                    .replace("<2s>", "[p2000]")
                    .replace("<3s>", "[p3000]")
                    .replace("\\\\", "\\\\\\\\")
                    .replace(" ", "");
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return anchorList;
    }

    @Override
    public int getMaxCount() {
        // Caps the editor at 150 characters for Tx and Hs anchors and at 300 otherwise, by
        // replacing the text with its prefix, then returns the length after the cap. This count
        // includes marker text such as <1s>, unlike getCharCount.
        if (mPresenter.isTxAnchor() || mPresenter.isHsAnchor()) {
            if (etContent.getText().toString().length() > 150) {
                etContent.setText(etContent.getText().toString().substring(0, 150));
            }
        } else {
            if (etContent.getText().toString().length() > 300) {
                etContent.setText(etContent.getText().toString().substring(0, 300));
            }
        }
        return etContent.getText().toString().length();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 获取输入框字符数
     */
    private int getCharCount() {
        // Markers are removed and whitespace is trimmed first, so text made only of markers and
        // spaces, such as "<1s> ", counts as 0.
        String text = etContent.getText().toString().replace("<0.5s>", "").replace("<1s>", "").replace("<2s>", "").replace("<3s>", "").trim();
        return text.length();
    }

    @OnClick({R.id.tv_setting, R.id.tv_peopleList, R.id.tv_audition, R.id.tv_make, R.id.again_load})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_setting:
                mPresenter.showSettingPopup();
                break;
            case R.id.tv_peopleList:
                // Any running preview is stopped before the voice list opens. 102 is the request
                // code that onActivityResult checks for the chosen voice.
                mPresenter.stopAudition();
                startActivityForResult(new Intent(this, ShortAuditionListActivity.class), 102);
                break;
            case R.id.tv_audition:
                // The 15 limit is measured on the converted string from getInputText, so pause
                // codes count toward it; the speak tags of Tx and Hs anchors, 15 characters, do not.
                if (getInputText().length() - (mPresenter.isTxAnchor() || mPresenter.isHsAnchor() ? 15 : 0) < 15) {
                    ToastUtils.showLongIn(this, "试听内容不能小于15个字");
                    return;
                }
                mPresenter.startAudition();
                break;
            case R.id.tv_make:
                // Making needs at least one character of real text after the markers and
                // surrounding whitespace are removed.
                if (getCharCount() < 1) {
                    ToastUtils.showLongIn(this, getString(R.string.enter_text));
                    return;
                }
                mPresenter.startMaking();
                break;
            case R.id.again_load:
                mPresenter.loadTtsCatalog();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 with RESULT_OK opens the success popup. Request 102 also needs a non-null
        // result Intent; a missing _position falls back to 0, and _id is passed on even if it is
        // null.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            mPresenter.showSuccessPopup();
        } else if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            String typeId = data.getStringExtra("_id");
            int position = data.getIntExtra("_position", 0);
            mPresenter.loadSpeechesForType(typeId, position);
        }
    }
}
