/*
 * Screen that shows a tabbed pager of the user's works. The presenter builds the tabs from the
 * indicator, pager and fragment manager it gets through the TabView getters. The only control
 * handled here is the back image, which closes the screen.
 */
package com.solsara.superocr.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solsara.superocr.R;
import com.solsara.superocr.contract.TabView;
import com.solsara.superocr.di.DaggerMyWorksComponent;
import com.solsara.superocr.di.MyWorksComponent;
import com.solsara.superocr.mvp.presenter.MyWorksPresenter;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyWorksActivity extends BaseActivity<MyWorksPresenter> implements TabView {

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.backing)
    ImageView backing;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_works;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // All tab setup is done by the presenter, which relies on the views being bound already
        // and calls setupTabs without a null check, so injection must have filled mPresenter.
        mPresenter.setupTabs();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public FragmentManager getPagerFragmentManager() {
        // Returns this activity's support manager, the one that owns its fragments.
        return getSupportFragmentManager();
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

    /**
     * 显示数据加载中
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏数据加载
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The injection here is what fills mPresenter for initData.
        MyWorksComponent.Builder builder = DaggerMyWorksComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @OnClick(R.id.backing)
    public void onViewClicked() {
        killMyself();

    }

    @Override
    public MagicIndicator getMagicIndicator() {
        return magicIndicator;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
