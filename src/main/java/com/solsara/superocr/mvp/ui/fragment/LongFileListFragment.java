/*
 * Shows a file list in a RecyclerView wrapped by a MultiStateView, with all loading driven by
 * LongFileListPresenter. setupFragmentComponent injects mPresenter, and initData then starts it
 * with onCreate. The two retry views call loadFileList. When loading ends, the presenter's
 * listStatus decides which state the MultiStateView shows. Visibility changes are forwarded to the
 * presenter through onVisibilityChanged.
 */
package com.solsara.superocr.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;
import com.solsara.superocr.R;
import com.solsara.superocr.contract.FragmentView;
import com.solsara.superocr.di.LongFileListComponent;
import com.solsara.superocr.di.component.DaggerLongFileListComponent;
import com.solsara.superocr.mvp.presenter.LongFileListPresenter;

public class LongFileListFragment extends BaseFragment<LongFileListPresenter> implements FragmentView {

    /**
     * Filled by the view binding; null before binding and after unbind, which is why the loading
     * methods check stateView first.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stateView)
    MultiStateView stateView;


    public static LongFileListFragment newInstance() {
        return new LongFileListFragment();
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Handing out the RecyclerView, host activity and fragment through FragmentView lets code
     * working with that interface reach the list and its host without knowing this class.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void initData(Bundle bundle) {
        // Unlike hideLoading, this does not null-check mPresenter, so injection must already have
        // happened when this runs.
        mPresenter.onCreate();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_long_file_list, container, false);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The builder takes the app component and this fragment, and the built component then
        // injects this fragment, filling mPresenter.
        LongFileListComponent.Builder builder = DaggerLongFileListComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @OnClick({R.id.again_load, R.id.tv_Refresh})
    protected void onClick(View view) {
        // Both ids fall through to the same branch, so either view reloads the list the same way.
        switch (view.getId()) {
            case R.id.again_load:
            case R.id.tv_Refresh:
                mPresenter.loadFileList();
                break;
        }
    }


    @Override
    public void showLoading() {
        if (stateView != null) {
            stateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        }
    }

    @Override
    public void hideLoading() {
        // Maps the presenter's listStatus to a view state: 34 shows error, 17 content and 51
        // empty. Any other value leaves the state unchanged, so the loading view stays if
        // showLoading ran last.
        if (stateView != null && mPresenter != null) {
            if (mPresenter.listStatus == 34) {
                stateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            } else if (mPresenter.listStatus == 17) {
                stateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            } else if (mPresenter.listStatus == 51) {
                stateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before the fragment has been set up and injected, hence the null
        // check before notifying the presenter.
        if (mPresenter != null) {
            mPresenter.onVisibilityChanged(isVisibleToUser);
        }
    }
}
