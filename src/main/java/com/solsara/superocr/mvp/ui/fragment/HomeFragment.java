/*
 * Home screen: shows a banner and a file list and sends taps on its feature tiles to camera,
 * picture recognition, audio, speech-to-text and text-to-speech screens. The framework calls
 * setupFragmentComponent to inject HomePresenter, then initView and initData, which asks the
 * presenter to set up the list. The presenter reaches back through the FileListView methods for
 * the RecyclerView, the empty-state layout and the activity, and switches between list and empty
 * state through setLoading. Every tap first needs a logged-in user with a non-empty id, otherwise
 * LoginActivity opens instead; picture recognition and speech-to-text are further gated by VIP
 * status or free use.
 */
package com.solsara.superocr.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solsara.superocr.R;
import com.solsara.superocr.app.util.PermissionUtils;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.base.common.storage.VipPrefs;
import com.solsara.superocr.contract.FileListView;
import com.solsara.superocr.di.HomeComponent;
import com.solsara.superocr.di.DaggerHomeComponent;
import com.solsara.superocr.mvp.presenter.HomePresenter;
import com.solsara.superocr.mvp.ui.activity.CameraActivity;
import com.solsara.superocr.mvp.ui.activity.PreviewVideoActivity;
import com.solsara.superocr.mvp.ui.activity.SpeechTextActivity;
import com.solsara.superocr.mvp.ui.activity.textspeech.LongTextSpeechActivity;
import com.solsara.superocr.mvp.ui.activity.textspeech.ShortTextSpeechActivity;
import com.solsara.superocr.mvp.ui.activity.user.LoginActivity;

public class HomeFragment extends BaseFragment<HomePresenter> implements  FileListView {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.del_tv)
    TextView deltv;
    @BindView(R.id.gradient)
    ImageView gradient;
    @BindView(R.id.Picture_literacy)
    RelativeLayout PictureLiteracy;
    @BindView(R.id.audio)
    RelativeLayout audio;

    @BindView(R.id.text_speech)
    RelativeLayout textSpeech;

    @BindView(R.id.bannerImg)
    ImageView bannerImg;

    @BindView(R.id.blueImg)
    ImageView blueImg;
    @BindView(R.id.no_content_ll)
    LinearLayout noContentLl;


    /**
     * Takes no arguments, so nothing has to be kept in a Bundle for the fragment to be recreated.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setLoading(boolean hasContent) {
        // Despite the name, true means there is content: the list and the delete button show and
        // the empty view hides; false does the reverse.
        if (hasContent) {
            noContentLl.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
            deltv.setVisibility(View.VISIBLE);
        } else {
            noContentLl.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
            deltv.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recycler;
    }

    @Override
    public LinearLayout getLinearLayout() {
        return noContentLl;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // may only be called while it is attached.
        return requireActivity();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected here before ArmsUtils is asked to start anything.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passing this fragment as the module and calling inject fills mPresenter, which initData
        // and onViewClicked depend on.
        HomeComponent.Builder builder = DaggerHomeComponent.builder();
        builder.setComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Loading through Glide.with(this) ties the request to the fragment's lifecycle.
        Glide.with(this).load(R.mipmap.banner).into(bannerImg);
        mPresenter.initRecyclerView();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }


    /**
     * One handler for all tiles; an id listed here without a matching case below is silently
     * ignored.
     */
    @OnClick({R.id.transRl, R.id.Picture_literacy, R.id.cardRL, R.id.audio, R.id.gradient, R.id.bankRL, R.id.del_tv, R.id.camera_transRl,R.id.text_speech})
    public void onViewClicked(View view) {
        // If the presenter was never injected, every tap is ignored, including the login redirect.
        if (mPresenter != null) {
            // Both checks are needed: a logged-in state with an empty user id still counts as not
            // logged in, and the short-circuit avoids calling getCurrentUser when nobody is logged
            // in.
            if (UserManager.isLoggedIn()&&!TextUtils.isEmpty(UserManager.getCurrentUser().getUserId())) {
                switch (view.getId()) {
                    case R.id.bankRL:
                        // Camera tiles follow one pattern: ask for camera permission with an
                        // explanation and open CameraActivity only once it is granted, with a
                        // "number" extra that tells the tiles apart: 5 here, 6 for cardRL, 4 for
                        // camera_transRl.
                        PermissionUtils.requestPermission(requireActivity(), PermissionUtils.PERMISSION_CAMERA, "是否同意获取相机权限，需要打开相机，用于接下来的处理", () -> {
                            ArmsUtils.startActivity(new Intent(getFragmentActivity(), CameraActivity.class).putExtra("number", 5));
                        });
                        break;
                    case R.id.cardRL:
                        PermissionUtils.requestPermission(requireActivity(), PermissionUtils.PERMISSION_CAMERA, "是否同意获取相机权限，需要打开相机，用于接下来的处理", () -> {
                            ArmsUtils.startActivity(new Intent(getFragmentActivity(), CameraActivity.class).putExtra("number", 6));
                        });
                        break;
                    case R.id.camera_transRl:
                        PermissionUtils.requestPermission(requireActivity(), PermissionUtils.PERMISSION_CAMERA, "是否同意获取相机权限，需要打开相机，用于接下来的处理", () -> {
                            ArmsUtils.startActivity(new Intent(getFragmentActivity(), CameraActivity.class).putExtra("number", 4));
                        });
                        break;
                    case R.id.transRl:
                        // The flag is the only difference between this path and the
                        // Picture_literacy one, which passes true.
                        mPresenter.checkStoragePermission(false);
                        break;
                    case R.id.Picture_literacy:
                        // Users without VIP get the presenter's popup instead of the storage
                        // permission check.
                        if (!VipPrefs.isVip(getFragmentActivity())){
                            mPresenter.showCustomPopup();
                        }else {
                            mPresenter.checkStoragePermission(true);
                        }
                        break;
                    case R.id.text_speech:
                        com.solsara.superocr.app.dialog.TextModeDialog.display(
                                getActivity(),
                                mode -> {
                                    // Only the exact string "short" opens the short screen; any
                                    // other value, null included, opens LongTextSpeechActivity.
                                    if ("short".equals(mode)) {
                                        ArmsUtils.startActivity(ShortTextSpeechActivity.class);
                                    } else {
                                        ArmsUtils.startActivity(LongTextSpeechActivity.class);
                                    }
                                }
                        );

                        break;
                    case R.id.audio:
                        PermissionUtils.requestPermission(requireActivity(), PermissionUtils.PERMISSION_STORAGE, "是否同意获取存储权限，需要存储权限获取视频，用于接下来的处理", () -> {
                            ArmsUtils.startActivity(PreviewVideoActivity.class);
                        });
                        break;
                    case R.id.gradient:

                        // Returns rather than breaks, so SpeechTextActivity is skipped and only
                        // the open_vip message shows when free use is not allowed.
                        if (!UserManager.canUseFree(getFragmentActivity())) {
                            ToastUtils.showShort(getString(R.string.open_vip));
                            return;
                        }
                        ArmsUtils.startActivity(SpeechTextActivity.class);
                        break;
                    case R.id.del_tv:
                        // del_tv is only visible while the list is shown, as set by
                        // setLoading(true).
                        mPresenter.showEditPopup();
                        break;
                }
            }else {
                ArmsUtils.startActivity(LoginActivity.class);
            }
        }


    }
}
