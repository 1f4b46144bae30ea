/*
 * Home screen with two pages, a home fragment and a mine fragment, shown in a pager that is kept
 * in step with a RadioGroup of tabs. initData builds the pager and tab wiring, then asks
 * MainPresenter for the remote config, for user info when a user is logged in, and for the ad
 * switch. The photo button opens LoginActivity when no user is logged in; otherwise it requests
 * camera permission and opens CameraActivity. The back key must be pressed twice within two
 * seconds to close the screen.
 */
package com.solsara.superocr.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solsara.superocr.R;
import com.solsara.superocr.contract.MainView;
import com.solsara.superocr.di.DaggerMainComponent;
import com.solsara.superocr.di.MainComponent;
import com.solsara.superocr.app.util.PermissionUtils;
import com.solsara.superocr.app.util.StatusBarUtils;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.mvp.presenter.MainPresenter;
import com.solsara.superocr.mvp.ui.activity.user.LoginActivity;
import com.solsara.superocr.mvp.ui.adapter.MyFragmentPagerAdapter;
import com.solsara.superocr.mvp.ui.fragment.HomeFragment;
import com.solsara.superocr.mvp.ui.fragment.MineFragment;
import com.solsara.superocr.mvp.ui.weight.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView {


    @BindView(R.id.sp)
    NoScrollViewPager viewPager;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.photo)
    ImageView photo;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets the status bar style before returning the layout; onResume applies it again each
        // time the screen comes back.
        StatusBarUtils.setStatusBarLightMode(this, false);
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no injected presenter, none of the setup runs, not even the pager and tab wiring.
        if(mPresenter==null){
            return;
        }
        initView();
        mPresenter.loadTencentConfig();
        viewPager.setScrollable(true);
        // User info is fetched only for a logged-in user; the config and ad switch loads run in
        // either case.
        if(UserManager.isLoggedIn()){
            mPresenter.loadUserInfo();
        }
        mPresenter.loadAdSwitch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Time of the last back press that showed the exit prompt; it starts at 0, so the first press
     * always prompts.
     */
    private long lastBackPressTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long currentTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms shows the prompt and stores 10000; a press at 11500 is
            // 1500 ms later and finishes the activity, while a press at 12000 or later prompts
            // again.
            if (currentTime - lastBackPressTime >= 2000) {
                ToastUtils.showShortRes(R.string.exit_app);
                lastBackPressTime = currentTime;
            } else {
                finish();
            }
            // Returning true consumes the back key, so the default back handling never runs here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtils.setStatusBarLightMode(this, false);
    }

    @OnClick(R.id.photo)
    public void onViewClicked() {
        if(!UserManager.isLoggedIn()){
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        // CameraActivity starts only from the callback passed to PermissionUtils, so launching the
        // camera depends on that helper calling it.
        PermissionUtils.requestPermission(this,PermissionUtils.PERMISSION_CAMERA,"是否同意获取相机权限，需要打开相机，用于接下来的处理",()->{
            ArmsUtils.startActivity(CameraActivity.class);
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
        MainComponent.Builder builder = DaggerMainComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void initView() {
        // The page order must match the order of the RadioGroup's children, because both listeners
        // map between them by index.
        List<Fragment> list = new ArrayList<>();

        list.add(HomeFragment.newInstance());
        list.add(MineFragment.newInstance());

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Expects the child of rg at each page index to be a RadioButton; checking it
                // fires the listener below, which selects the same page again.
                RadioButton radioButton = (RadioButton) rg.getChildAt(position);
                radioButton.setChecked(true);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Finds the index of the checked button among the group's children and shows that
                // page; if no child has the id, the page stays unchanged.
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        viewPager.setCurrentItem(i);
                        return;
                    }
                }

            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
