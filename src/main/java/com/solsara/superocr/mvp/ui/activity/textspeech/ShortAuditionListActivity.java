/*
 * Shows a screen with two lists, typeList and anchorList, that the presenter fills and drives. The
 * activity only hands those RecyclerViews and itself to the presenter through
 * ShortAuditionListView, and maps the presenter's status onto a MultiStateView.
 * setupActivityComponent injects mPresenter, and ButterKnife binds the views after super.onCreate.
 * A retry click on again_load asks the presenter to load the categories again. On every resume a
 * placeholder bar is resized to the status bar height.
 */
package com.solsara.superocr.mvp.ui.activity.textspeech;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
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
import com.solsara.superocr.contract.ShortAuditionListView;
import com.solsara.superocr.di.ShortAuditionListComponent;
import com.solsara.superocr.di.DaggerShortAuditionListComponent;
import com.solsara.superocr.app.util.StatusBarUtils;
import com.solsara.superocr.mvp.presenter.ShortAuditionListPresenter;

public class ShortAuditionListActivity extends BaseActivity<ShortAuditionListPresenter> implements ShortAuditionListView {

    @BindView(R.id.typeList)
    RecyclerView typeList;
    @BindView(R.id.anchorList)
    RecyclerView anchorList;
    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.placeholderLl)
    LinearLayout placeholderLl;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_short_audition_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.short_speech_recognition_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only once, so the spacer keeps matching the current
        // status bar height. The LayoutParams are set back on the view so that the new height
        // takes effect.
        ViewGroup.LayoutParams layoutParams = placeholderLl.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
        placeholderLl.setLayoutParams(layoutParams);
        placeholderLl.setBackgroundResource(R.color.white);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app-wide component, with this activity as the
        // module. inject then fills mPresenter, which hideLoading and onClick read.
        ShortAuditionListComponent.Builder builder = DaggerShortAuditionListComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
        // This check returns quietly when the call comes after unbind has nulled stateView.
        if (null != stateView) {
            stateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        }
    }

    @Override
    public void hideLoading() {
        // presenter status codes: 17 content, 34 error, 51 empty
        if (null != stateView && null != mPresenter) {
            // A status other than 17, 34 or 51 leaves the current view state unchanged, so the
            // loading view can stay visible.
            if (mPresenter.status == 17) {
                stateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            } else if (mPresenter.status == 34) {
                stateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            } else if (mPresenter.status == 51) {
                stateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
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

    /**
     * The presenter gets typeList through getRecyclerView and anchorList through
     * getListRecyclerView, and fills both itself.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return typeList;
    }

    @Override
    public RecyclerView getListRecyclerView() {
        return anchorList;
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @OnClick(R.id.again_load)
    protected void onClick(View view) {
        // again_load is the only id wired to this method, so the check always passes. mPresenter
        // must already be injected when the click arrives.
        if (view.getId() == R.id.again_load) {
            mPresenter.loadCategories();
        }
    }
}
