/*
 * Shows one picture whose path arrives in the "addressPicture" extra, and hands that same path on
 * to PictureRecognitionActivity when the discern button is tapped. The path is read once in
 * initData and kept in photoPath. Glide loads it into picture. On the tap it goes out as the
 * "secondPicture" extra, and this screen then finishes. The PictureLiteracyView callbacks either do
 * nothing (loading) or forward to ArmsUtils (message, launch).
 */
package com.solsara.superocr.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.solsara.superocr.R;
import com.solsara.superocr.contract.PictureLiteracyView;
import com.solsara.superocr.di.DaggerPictureLiteracyComponent;
import com.solsara.superocr.mvp.presenter.PictureLiteracyPresenter;

/**
 * <pre>
 *     desc   : 图片处理界面
 * </pre>
 */
public class PictureLiteracyActivity extends BaseActivity<PictureLiteracyPresenter> implements PictureLiteracyView {

    @BindView(R.id.picture)
    ImageView picture;
    @BindView(R.id.discern)
    Button discern;

    /**
     * Set only in initData. It is null if the launching intent carried no "addressPicture" extra,
     * and in that case null is what gets forwarded as "secondPicture".
     */
    String photoPath;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_picture_literacy;//图片处理界面
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate so the views named by the BindView ids are expected to
        // exist already; a missing id makes the binding throw.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.image_crop);
        photoPath = getIntent().getStringExtra("addressPicture");
        // Both Glide caches are skipped below, so the picture is decoded from the path on every
        // load, and a file rewritten at the same path is never shown from an older cached copy.
        LogUtils.debugInfo(TAG, "photo: " + photoPath);

        // 加载图片
        Glide.with(this).load(photoPath)
                .skipMemoryCache(true)// 不使用内存缓存加载
                .diskCacheStrategy(DiskCacheStrategy.NONE)// 不使用磁盘缓存
                .into(picture);

    }

    @OnClick(R.id.discern)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.discern) {//文字识别
            startActivity(new Intent(this, PictureRecognitionActivity.class).putExtra("secondPicture", photoPath));
            // Finishing right after startActivity takes this screen off the back stack, so leaving
            // the recognition screen does not come back here.
            killMyself();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPictureLiteracyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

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
}
