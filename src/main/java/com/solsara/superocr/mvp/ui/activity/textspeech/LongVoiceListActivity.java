/*
 * List screen that LongTextSpeechActivity opens with request code 1. A type list and a content
 * list are handed to the presenter through the view getters. The presenter loads the data and
 * drives the in-page state view through resultState. The caller reads the "_id" and "_position"
 * extras from an OK result, so whatever finishes this screen with a pick has to supply them.
 * onResume sizes a placeholder strip to the status bar height each time the screen returns.
 */
package com.solsara.superocr.mvp.ui.activity.textspeech;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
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
import com.solsara.superocr.di.LongVoiceListComponent;
import com.solsara.superocr.di.DaggerLongVoiceListComponent;
import com.solsara.superocr.app.util.StatusBarUtils;
import com.solsara.superocr.contract.MessageListView;
import com.solsara.superocr.mvp.presenter.LongVoiceListPresenter;

/**
 * 试听
 */
public class LongVoiceListActivity extends BaseActivity<LongVoiceListPresenter> implements MessageListView {
    @BindView(R.id.typeList)
    RecyclerView typeList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.placeholderLl)
    LinearLayout placeholderLl;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Only the retry control is bound, and it reloads the type list.
     */
    @OnClick({R.id.again_load})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.again_load:
                mPresenter.loadTypes();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public RecyclerView getTopRecyclerView() {
        return recyclerView;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return typeList;
    }

    @Override
    public void showLoading() {
        // Unlike the long text screen, this screen always uses the state view and never a dialog.
        if (stateView != null) stateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void hideLoading() {
        if (stateView != null && mPresenter != null) {
            // Same mapping as the long text screen: 17 shows content, 51 empty and 34 error, and
            // any other value leaves loading visible. The mPresenter check skips the switch when
            // no presenter is present.
            if (mPresenter.resultState == 17) {
                stateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            } else if (mPresenter.resultState == 51) {
                stateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            } else if (mPresenter.resultState == 34) {
                stateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            }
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


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume: it sets the placeholder's height to the status bar height and
        // paints it white, so the content below starts clear of the status bar.
        ViewGroup.LayoutParams layoutParams = placeholderLl.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
        placeholderLl.setLayoutParams(layoutParams);
        placeholderLl.setBackgroundResource(R.color.white);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.long_speech_recognition_list);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_long_voice_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component with this activity as the view, then injects
        // this activity's fields.
        LongVoiceListComponent.Builder builder = DaggerLongVoiceListComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
