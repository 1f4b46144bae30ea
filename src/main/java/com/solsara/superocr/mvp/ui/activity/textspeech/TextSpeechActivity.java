/*
 * Screen that turns typed text into speech: the user edits text, adjusts settings in three
 * switchable panels, inserts pause markers, auditions the result and then saves it.
 * TextSpeechPresenter reaches the views through the SpeechSettingsView getters and drives playback
 * through toggleSpeech. This activity switches panels, inserts markers at the cursor and keeps the
 * word-count label current. The hasAuditioned flag ties the steps together: starting an audition
 * sets it, any text edit clears it, and saving is offered only while it is set and the user is
 * logged in.
 */
package com.solsara.superocr.mvp.ui.activity.textspeech;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solsara.superocr.app.http.NetworkUtils;
import com.solsara.superocr.R;
import com.solsara.superocr.app.constant.StoragePaths;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.FileUtils;
import com.solsara.superocr.app.util.LoadingDialog;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.contract.SpeechSettingsView;
import com.solsara.superocr.di.component.DaggerTextSpeechComponent;
import com.solsara.superocr.di.TextSpeechComponent;
import com.solsara.superocr.mvp.presenter.TextSpeechPresenter;
import com.solsara.superocr.mvp.ui.activity.user.LoginActivity;

public class TextSpeechActivity extends BaseActivity<TextSpeechPresenter> implements SpeechSettingsView {


    @BindView(R.id.backing)
    ImageView backing;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.et_input_text)
    EditText etInputText;
    @BindView(R.id.voice_actor)
    RadioButton voiceActor;
    @BindView(R.id.speaking_rate)
    RadioButton speakingRate;
    @BindView(R.id.add_pause)
    RadioButton addPause;
    @BindView(R.id.cl_speaking_rate)
    ConstraintLayout clSpeakingRate;
    @BindView(R.id.ll_addPause)
    LinearLayout llAddPause;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.word_count)
    TextView wordCount;
    @BindView(R.id.tv_audition)
    Button audition;
    @BindView(R.id.tv_make)
    Button tvMake;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.sb_volume_progress)
    SeekBar sbVolumeProgress;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.sb_speed_progress)
    SeekBar sbSpeedProgress;
    @BindView(R.id.tv05s)
    Button tv05s;
    @BindView(R.id.tv1s)
    Button tv1s;
    @BindView(R.id.tv2s)
    Button tv2s;
    @BindView(R.id.tv3s)
    Button tv3s;
    @BindView(R.id.tv5s)
    Button tv5s;
    @BindView(R.id.tv10s)
    Button tv10s;
    @BindView(R.id.tv15s)
    Button tv15s;
    @BindView(R.id.tv20s)
    Button tv20s;
    /**
     * True only after an audition was started for the current text. afterTextChanged resets it on
     * every edit, including markers inserted by the pause buttons, so tv_make needs a new audition
     * after any change.
     */
    private boolean hasAuditioned=false;
    @Override
    public SeekBar getVolumeSeekBar() {
        return sbVolumeProgress;
    }

    @Override
    public SeekBar getSpeedSeekBar() {
        return sbSpeedProgress;
    }

    /**
     * Each button inserts its marker at the start of the current selection without replacing any
     * selected text; with the cursor after "ab" in "abc", tv1s gives "ab<1秒>c". The insert fires
     * the text watcher, so the count refreshes and hasAuditioned turns false. These listeners are
     * attached here, not by the binding class.
     */
    public void setupPauseButtons() {
        tv05s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int cursorPosition = etInputText.getSelectionStart();
                etInputText.getText().insert(cursorPosition, "<0.5秒>");
            }
        });
        tv1s.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int cursorPosition = etInputText.getSelectionStart();
                etInputText.getText().insert(cursorPosition, "<1秒>");
            }
        });
        tv2s.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int cursorPosition = etInputText.getSelectionStart();
                etInputText.getText().insert(cursorPosition, "<2秒>");
            }
        });
        tv3s.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int cursorPosition = etInputText.getSelectionStart();
                etInputText.getText().insert(cursorPosition, "<3秒>");
                Log.d(TAG, "onClicktv4: 3秒");
            }
        });
        tv5s.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int cursorPosition = etInputText.getSelectionStart();
                etInputText.getText().insert(cursorPosition, "<5秒>");
                Log.d(TAG, "onClicktv4: 5秒");
            }
        });
        tv10s.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int cursorPosition = etInputText.getSelectionStart();
                etInputText.getText().insert(cursorPosition, "<10秒>");
                Log.d(TAG, "onClicktv4: 10秒");
            }
        });
        tv15s.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int cursorPosition = etInputText.getSelectionStart();
                etInputText.getText().insert(cursorPosition, "<15秒>");
                Log.d(TAG, "onClicktv4: 15秒");
            }
        });
        tv20s.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int cursorPosition = etInputText.getSelectionStart();
                etInputText.getText().insert(cursorPosition, "<20秒>");
                Log.d(TAG, "onClicktv4: 20秒");
            }
        });
    }

    @Override
    public EditText getInputEditText() {
        return etInputText;
    }

    /**
     * Hands out the speed label; getVolumeTextView below hands out the volume label.
     */
    @Override
    public TextView getSpeedTextView() {
        return tvSpeed;
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismissDialog();
    }


    /**
     * The presenter's listen button is the audition button, not tv_make.
     */
    @Override
    public Button getListenButton() {
        return audition;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The watcher below is attached after mPresenter.initViews returns, so text changes made
        // during that call do not reach it.
        mPresenter.initViews();
        setupPauseButtons();
        wordCount.setText("0");
        etInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.setText("");
                // An emptied field shows a count of 0. getAudioLength returns a count, not the
                // text: "hi<2秒>[p500]" shows as "当前字数：2".
                if (EmptyUtils.isNotEmptyString(etInputText.getText().toString())) {
                    wordCount.setText("当前字数：" + getAudioLength());
                } else {
                    wordCount.setText("当前字数：0");
                }
                hasAuditioned=false;
            }
        });
    }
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, including when the activity goes to the background or finishes.
        mPresenter.openAudio();
    }

    /**
     * One handler serves six ids. Each of the first three shows exactly one of the three settings
     * panels and hides the other two.
     */
    @OnClick({R.id.voice_actor, R.id.speaking_rate, R.id.add_pause, R.id.tv_audition, R.id.tv_make, R.id.backing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.voice_actor:
                recyclerView.setVisibility(View.VISIBLE);
                clSpeakingRate.setVisibility(View.GONE);
                llAddPause.setVisibility(View.GONE);
                break;
            case R.id.speaking_rate:
                recyclerView.setVisibility(View.GONE);
                clSpeakingRate.setVisibility(View.VISIBLE);
                llAddPause.setVisibility(View.GONE);
                break;
            case R.id.add_pause:
                recyclerView.setVisibility(View.GONE);
                clSpeakingRate.setVisibility(View.GONE);
                llAddPause.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_audition:
                // The PCM file is prepared before the empty-text check, so this step runs even
                // when the click ends with the enter_text toast.
                FileUtils.prepareFile(StoragePaths.voicePcmPath);
                if (TextUtils.isEmpty(etInputText.getText().toString())) {
                    ToastUtils.showShortRes(R.string.enter_text);
                    return;
                }
                // hasAuditioned is set only when NetworkUtils.isNetworkAvailable() passes and toggleSpeech
                // has been called; otherwise the click does nothing more.
                if (NetworkUtils.isNetworkAvailable()) {
                    mPresenter.toggleSpeech();
                    hasAuditioned=true;
                }
                break;
            case R.id.tv_make:
                // The checks run in a fixed order. A logged-out user goes to LoginActivity
                // whatever the audition state is. A logged-in user gets the save popup only after
                // an audition of the current text, and otherwise sees the listen_first toast.
                if (!UserManager.isLoggedIn()){
                    ArmsUtils.startActivity(LoginActivity.class);
                    return;
                }else if (hasAuditioned){
                    mPresenter.showSavePopup();
                }else {
                    ToastUtils.showShortRes(R.string.listen_first);
                }
                break;
            case R.id.backing:
                killMyself();
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component, with this activity passed to
        // module, then injects this activity's dependencies.
        TextSpeechComponent.Builder builder = DaggerTextSpeechComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id handed back to the base activity.
        return R.layout.activity_text_speech;
    }

    @Override
    public void showLoading() {
        // Shows the shared LoadingDialog with a fixed "processing" message; hideLoading dismisses
        // it through the same class.
        LoadingDialog.showWithMessage(getActivity(), "正在处理...");
    }

    /**
     * 弹出提示消息
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public TextView getVolumeTextView() {
        return tvVolume;
    }

    /**
     * Returns the number of characters in the input, not counting pause markers.
     */
    @Override
    public int getAudioLength() {
        // Every pause-marker form is stripped before measuring: the "<n秒>" forms the buttons
        // insert and the "[pN]" forms. Each replace removes all occurrences. length() counts
        // UTF-16 chars, so a character outside the Basic Multilingual Plane counts as two.
        String text = etInputText.getText().toString();
        text = text.replace("<0.5秒>", "");
        text = text.replace("<1秒>", "");
        text = text.replace("<2秒>", "");
        text = text.replace("<3秒>", "");
        text = text.replace("<5秒>", "");
        text = text.replace("<10秒>", "");
        text = text.replace("<15秒>", "");
        text = text.replace("<20秒>", "");
        text = text.replace("[p500]", "");
        text = text.replace("[p1000]", "");
        text = text.replace("[p2000]", "");
        text = text.replace("[p3000]", "");
        text = text.replace("[p5000]", "");
        text = text.replace("[p10000]", "");
        text = text.replace("[p15000]", "");
        text = text.replace("[p20000]", "");
        return text.length();
    }

    @Override
    public RecyclerView getVoiceRecyclerView() {
        return recyclerView;
    }

    @Override
    public Activity getActivity() {
        // Gives the presenter this activity; showLoading also uses it as the dialog's context.
        return this;
    }
}
