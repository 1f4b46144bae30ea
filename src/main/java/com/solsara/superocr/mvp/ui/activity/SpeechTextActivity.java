/*
 * The speech-to-text screen: the view half of an MVP pair, which sends every button tap to
 * SpeechTextPresenter and hands its own widgets to the presenter through the RecordView getters,
 * so the presenter updates the text, counters, layouts and wave view directly. Dagger injection in
 * setupActivityComponent must set mPresenter before initData calls mPresenter.init(). ButterKnife
 * binds the fields in onCreate after super.onCreate. The recording timer is driven only through
 * setTimer's numeric codes. The wave view is tied to onResume, onPause and onDestroy.
 */
package com.solsara.superocr.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.solsara.superocr.app.http.NetworkUtils;
import com.solsara.superocr.R;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.app.util.FileUtils;
import com.solsara.superocr.app.util.StatusBarUtils;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.contract.RecordView;
import com.solsara.superocr.di.component.DaggerSpeechTextComponent;
import com.solsara.superocr.di.SpeechTextComponent;
import com.solsara.superocr.mvp.presenter.SpeechTextPresenter;
import com.solsara.superocr.mvp.ui.activity.user.LoginActivity;

import jaygoo.widget.wlv.WaveLineView;

/**
 * 语音转文字
 */
public class SpeechTextActivity extends BaseActivity<SpeechTextPresenter> implements RecordView {

    @BindView(R.id.backing)
    ImageView backing;
    @BindView(R.id.edit_content)
    EditText editContent; // 文本输入框
    @BindView(R.id.recording)
    ImageView recording; // 录音按钮
    @BindView(R.id.hideButton)
    LinearLayout hideButton; // 隐藏按钮的容器布局
    @BindView(R.id.statistics)
    LinearLayout statistics; // 统计数据容器
    @BindView(R.id.targetBtn)
    Button targetBtn;
    @BindView(R.id.copy)
    RadioButton copy; // 复制按钮
    @BindView(R.id.translation)
    RadioButton translation;
    @BindView(R.id.share)
    RadioButton share; // 分享按钮（分享文本内容）
    @BindView(R.id.save)
    Button save; // 保存按钮
    @BindView(R.id.word_count)
    TextView wordCount; // 显示文本字数的TextView
    @BindView(R.id.transform_text)
    TextView transformText; // 转换文本内容显示的TextView
    @BindView(R.id.recording_time)
    Chronometer chronometer; // 显示录音时长（计时器）
    @BindView(R.id.waveLineView)
    WaveLineView waveLineView; // 音频波形图
    /**
     * Milliseconds shown on the timer when code 0 paused it; code 1 subtracts it from the current
     * time to continue. Example: base 10000, paused at 15000 gives 5000; resuming at 20000 sets
     * base 15000, so the display shows 00:05 again.
     */
    long pausedElapsed; // 记录录音暂停时的间隔时间
    /**
     * Created in initData, so showLoading and hideLoading must not run before initData.
     */
    private Dialog loadingDialog;

    /**
     * One handler for every listed id. Text actions first call stopTts so playback does not
     * continue under a dialog or a share sheet, then refuse to act on empty text and show the
     * enter_text toast instead.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.backing, R.id.recording, R.id.targetBtn, R.id.copy, R.id.translation, R.id.share, R.id.save, R.id.readIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backing:
                killMyself(); // 返回按钮：结束当前Activity
                break;
            case R.id.recording:

                // 录音按钮：请求录音权限
                mPresenter.requestRecordPermission();
                break;
            case R.id.targetBtn:
                mPresenter.stopTts();

                // 目标语言选择按钮：显示语言选择弹窗
                if (!TextUtils.isEmpty(editContent.getText().toString())) {

                    // The dialog opens only when there is text, because the target language
                    // applies to the current content.
                    mPresenter.showLanguageDialog();
                } else {
                    ToastUtils.showShort(getString(R.string.enter_text)); // 内容为空时提示输入文本
                }

                break;
            case R.id.copy:
                mPresenter.stopTts();

                // 复制按钮：判断文本是否为空，非空则执行复制操作
                if (!TextUtils.isEmpty(editContent.getText().toString())) {

                    AppUtils.copyToClipboard(editContent.getText().toString(), this);
                } else {
                    ToastUtils.showShort(getString(R.string.enter_text)); // 内容为空时提示输入文本
                }
                break;
            case R.id.translation:
                mPresenter.stopTts();
                if (!TextUtils.isEmpty(editContent.getText().toString())) {
                    // Switches the translation direction in the presenter; the text is read there
                    // through getInputEdit.
                    mPresenter.toggleTranslateDirection();
                } else {
                    ToastUtils.showShort(getString(R.string.enter_text)); // 内容为空时提示输入文本
                }
                break;
            case R.id.share:
                mPresenter.stopTts();

                // 分享按钮：判断文本是否为空，非空则执行分享操作
                if (!TextUtils.isEmpty(editContent.getText().toString())) {
                    mPresenter.shareText();
                } else {
                    ToastUtils.showShort(getString(R.string.enter_text)); // 内容为空时提示输入文本
                }
                break;
            case R.id.save:
                mPresenter.stopTts();
                // 保存按钮：判断用户是否登录，未登录则跳转登录页，已登录则保存文本
                if (UserManager.isLoggedIn()) {
                    mPresenter.saveToWorks(); // 保存文本
                } else {
                    ArmsUtils.startActivity(LoginActivity.class); // 未登录跳转到登录页面
                }
                break;
            case R.id.readIv:
                // NetworkUtils.isNetworkAvailable decides whether this tap counts. Unlike the other actions it
                // does not stop TTS first, and it passes the whole current text, even when empty,
                // to speak.
                if (NetworkUtils.isNetworkAvailable()) {
                    mPresenter.speak(editContent.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity as the module so it becomes the presenter's view; inject then fills
        // mPresenter, which initData relies on.
        SpeechTextComponent.Builder builder = DaggerSpeechTextComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The presenter is initialised before the button states are set, so these selection states
        // are the last ones applied here.
        mPresenter.init(); // 通过Presenter初始化
        targetBtn.setSelected(false);
        save.setSelected(true);
        loadingDialog = FileUtils.createLoadingDialog(this);
        // 根据文本输入框内容决定是否显示统计栏和隐藏按钮
        if (!TextUtils.isEmpty(editContent.getText().toString())) {
            statistics.setVisibility(View.VISIBLE); // 内容非空时显示统计信息和隐藏按钮
            hideButton.setVisibility(View.VISIBLE);
        } else {
            hideButton.setVisibility(View.INVISIBLE); // 内容为空时隐藏
            statistics.setVisibility(View.INVISIBLE);
        }
        waveLineView.setZOrderOnTop(false);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // 设置状态栏
        StatusBarUtils.setStatusBarLightMode(this, false);
        return R.layout.activity_speech_text; // 绑定当前Activity的布局文件
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message); // 使用Snackbar显示消息
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent); // 启动新Activity
    }

    @Override
    public void killMyself() {
        finish(); // 结束当前Activity
    }

    /**
     * These getters let the presenter read and change the widgets without holding the ButterKnife
     * fields itself.
     */
    @Override
    public EditText getInputEdit() {
        return editContent;
    }

    @Override
    public ImageView getImageView() {
        return recording;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); // 调用父类方法
        ButterKnife.bind(this); // 绑定ButterKnife注解
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked for null because unbinding clears this field.
        if (waveLineView != null) {
            waveLineView.release();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        waveLineView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        waveLineView.onResume();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public TextView getTransformText() {
        return transformText;
    }

    /**
     * hideButton and statistics are the same pair that initData shows or hides from the text
     * content.
     */
    @Override
    public LinearLayout getTopLayout() {
        return hideButton;
    }

    @Override
    public Button getDirectionView() {
        return targetBtn;
    }

    @Override
    public LinearLayout getBottomLayout() {
        return statistics;
    }

    @Override
    public TextView getCountText() {
        return wordCount;
    }

    /**
     * The argument is a timer command: 0 pauses and remembers the elapsed time, 1 resumes from it,
     * and 2 stops and resets the display and the remembered time to 00:00. Any other value, or a
     * cleared chronometer, does nothing.
     */
    @Override
    public void setTimer(int command) {
        if (chronometer != null) {
            switch (command) {
                case 0:
                    pausedElapsed = SystemClock.elapsedRealtime() - chronometer.getBase();
                    chronometer.stop();
                    break;
                case 1:
                    chronometer.setBase(SystemClock.elapsedRealtime() - pausedElapsed);
                    chronometer.start();
                    break;
                case 2:
                    chronometer.stop();
                    chronometer.setBase(SystemClock.elapsedRealtime());
                    pausedElapsed = 0;
                    break;
            }
        }
    }

    @Override
    public WaveLineView getWaveLineView() {
        return waveLineView;
    }

    /**
     * Gives the presenter this activity as a context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
