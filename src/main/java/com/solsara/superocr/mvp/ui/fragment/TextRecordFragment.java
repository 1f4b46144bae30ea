/*
 * Shows a record list as the RecyclerPageView view for TextRecordPresenter: a RecyclerView inside
 * a MultiStateView for loading, content and empty states. setupFragmentComponent builds the
 * component with the app component and this fragment as module, and inject fills mPresenter.
 * initData then starts the presenter, and the presenter calls back through showLoading,
 * hideLoading and getRecyclerView. The fragment holds no list state of its own and reads it from
 * the presenter each time.
 */
package com.solsara.superocr.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;
import com.solsara.superocr.R;
import com.solsara.superocr.contract.RecyclerPageView;
import com.solsara.superocr.di.DaggerTextRecordComponent;
import com.solsara.superocr.di.TextRecordComponent;
import com.solsara.superocr.mvp.presenter.TextRecordPresenter;

public class TextRecordFragment extends BaseFragment<TextRecordPresenter> implements RecyclerPageView {

    /**
     * Bound by TextRecordFragment_ViewBinding after inflation and nulled on unbind, so the state
     * methods guard against null.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stateView)
    MultiStateView stateView;

    public static TextRecordFragment newInstance() {
        return new TextRecordFragment();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public void hideLoading() {
        if (stateView != null && mPresenter != null) {
            // Only state 0 shows the content. Every other value, for example 1 or 2, shows the
            // empty view, so hideLoading never leaves the loading view in place.
            if (mPresenter.getState() == 0) {
                stateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            } else {
                stateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Has no null guard, so setupFragmentComponent must already have injected mPresenter
        // before this runs.
        mPresenter.initData();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_text_record, container, false);
    }

    @Override
    public void killMyself() {
        // Goes through getFragmentActivity, which returns getActivity, so the fragment must be
        // attached.
        getFragmentActivity().finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The builder comes from DaggerTextRecordComponent but has the type
        // TextRecordComponent.Builder. Both the app component and this fragment are supplied
        // before build, and inject then sets mPresenter.
        TextRecordComponent.Builder builder = DaggerTextRecordComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
        if (stateView != null) {
            stateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null messages throw before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
