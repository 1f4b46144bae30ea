/*
 * Feedback screen: the user types into the feedback field and taps submit; FeedbackPresenter
 * refuses empty text with a message, otherwise sends it, thanks the user and closes the screen.
 */
package com.solsara.superocr.mvp.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solsara.superocr.R;
import com.solsara.superocr.contract.InputView;
import com.solsara.superocr.di.FeedbackComponent;
import com.solsara.superocr.di.FeedbackComponentImpl;
import com.solsara.superocr.mvp.presenter.FeedbackPresenter;

/**
 * The presenter reaches this screen only through InputView: it reads the text from getInputEdit
 * and answers through showMessage and killMyself.
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements InputView {
    @BindView(R.id.feedback_edit)
    EditText feedbackEdit;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // FeedbackActivity_ViewBinding requires feedback_edit and submit in this layout; if either
        // is missing, binding throws.
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("意见反馈");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder needs both the AppComponent and this activity as its module before build;
        // inject then fills mPresenter, which onViewClicked uses without a null check.
        FeedbackComponent.Builder builder = FeedbackComponentImpl.builder();
        builder.setComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // The activity keeps no copy of the text; the presenter reads the field itself when it
        // handles the submit.
        mPresenter.submitFeedback();
    }

    @Override
    public EditText getInputEdit() {
        return feedbackEdit;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Both loading hooks are empty, so the screen shows no progress while the feedback is being
     * sent.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here with a NullPointerException before the snackbar is reached.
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
        // The presenter closes the screen through this call, for example after a successful send.
        finish();
    }
}
