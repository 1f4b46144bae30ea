/*
 * Shows the read-aloud settings screen with a fixed title and the activity_read_aloud layout. It
 * injects nothing, holds no state and handles no input, so nothing outside the base activity
 * lifecycle calls into it.
 */
package com.solsara.superocr.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.di.component.AppComponent;
import com.solsara.superocr.R;

/**
 * @Description 朗读设置
 */
public class ReadAloudActivity extends BaseActivity implements IActivity {
    /**
     * Left empty, so no component is built and nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("朗读设置");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_aloud);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_read_aloud; // 加载 activity_read_aloud.xml 布局
    }
}
