/*
 * Shows a screen for a list of words received through the intent and asks the presenter to start
 * recognition on them as soon as data is initialised. The presenter owns a progress dialog; the
 * back key closes that dialog first and finishes the activity only when it is not showing. The
 * back image in the layout also finishes the activity.
 */
package com.solsara.superocr.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solsara.superocr.R;
import com.solsara.superocr.contract.ToolbarView;
import com.solsara.superocr.di.DaggerWordListComponent;
import com.solsara.superocr.mvp.presenter.WordListPresenter;

import java.util.ArrayList;
import java.util.List;

public class WordListActivity extends BaseActivity<WordListPresenter> implements ToolbarView {

    @BindView(R.id.wordListRv)
    RecyclerView wordListRv;
    @BindView(R.id.backing)
    ImageView backing;
    List<String> wordList;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_word_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views explicitly once the superclass has run its creation steps.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the "temp" string list, which is null when the extra is absent; the cast holds
        // because getStringArrayListExtra returns an ArrayList.
        wordList = getIntent().getStringArrayListExtra("temp");
        // Recognition is skipped when no presenter has been injected.
        if (mPresenter != null) {
            mPresenter.startRecognition((ArrayList<String>) wordList);
        }
    }


    @Override
    public RecyclerView getRecyclerView() {
        return wordListRv;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWordListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    /**
     * Left empty, so loading calls through ToolbarView show nothing here; progress is visible only
     * through the presenter's own dialog.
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
    public void onBackPressed() {
        // Back dismisses an open progress dialog and keeps the screen; otherwise it finishes
        // through killMyself without calling the superclass handler.
        if (mPresenter.progressDialog.isShowing()) {
            if (mPresenter != null) {
                mPresenter.progressDialog.dismiss();
            }
        } else {
            killMyself();
        }

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The back image finishes the screen without checking the progress dialog.
     */
    @OnClick(R.id.backing)
    public void onViewClicked() {

        killMyself();
    }
}
