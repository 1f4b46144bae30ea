/*
 * Shows a list page as the MyVoiceView for MyVoicePresenter: a RecyclerView inside a
 * MultiStateView that switches between loading, content and empty states. setupFragmentComponent
 * injects mPresenter through a MyVoiceComponent built from the app component and this fragment.
 * initData then asks the presenter to init, and the presenter drives the page back through
 * showLoading, hideLoading and getRecyclerView. Visibility changes go to the presenter's stopVoice
 * with the new visibility flag.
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
import com.solsara.superocr.contract.MyVoiceView;
import com.solsara.superocr.di.MyVoiceComponent;
import com.solsara.superocr.di.DaggerMyVoiceComponent;
import com.solsara.superocr.mvp.presenter.MyVoicePresenter;

public class MyVoiceFragment extends BaseFragment<MyVoicePresenter> implements MyVoiceView {

    /**
     * Set by MyVoiceFragment_ViewBinding once the layout is inflated, and set back to null on
     * unbind, which is why the state methods check stateView for null.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recycler;
    @BindView(R.id.stateView)
    MultiStateView stateView;

    public static MyVoiceFragment newInstance() {
        return new MyVoiceFragment();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public void hideLoading() {
        // Does nothing until both the bound view and the injected presenter exist.
        if(stateView != null && mPresenter != null){
            // Maps the presenter's list state onto the state view: 0 shows the content and 1 shows
            // the empty view. Any other value leaves the view as it was, for example still showing
            // loading.
            if(mPresenter.getListState() == 0){
                stateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            }else if(mPresenter.getListState() == 1){
                stateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // mPresenter is only set by inject in setupFragmentComponent, so init is skipped when
        // injection has not run.
        if(mPresenter != null){
            mPresenter.init();
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_voice, container, false);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recycler;
    }

    @Override
    public void killMyself() {
        // Uses getActivity directly, so the fragment must be attached when this is called.
        getActivity().finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here, before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A ViewPager can deliver this hint before the component is set up, so a missing presenter
        // is skipped rather than called.
        super.setUserVisibleHint(isVisibleToUser);
        if(mPresenter != null) {
            mPresenter.stopVoice(isVisibleToUser);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The app component and this view both go into the builder before build; inject then fills
        // mPresenter.
        MyVoiceComponent.MyVoiceComponentBuilder builder = DaggerMyVoiceComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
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
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
