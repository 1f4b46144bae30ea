/*
 * Runs the home screen: it lists the logged-in user's saved results in a RecyclerView, deletes
 * them, and starts the two image-picking flows. initRecyclerView creates the adapter and triggers
 * the first displayContent. After that, a successful deleteFile and a login-change event both lead
 * to the same displayContent reload, which replaces the adapter rows and tells the view through
 * setLoading whether any rows exist. The picking path goes from checkStoragePermission (a free-use
 * gate, then the storage permission) to pickPicture, whose single cropped image opens either the
 * literacy or the recognition screen. initRecyclerView must run before any reload, because every
 * reload writes into the adapter it creates.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.core.BasePopupView;
import com.solsara.superocr.R;
import com.solsara.superocr.app.MessageEvent;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.app.util.PermissionUtils;
import com.solsara.superocr.app.util.RxUtils;
import com.solsara.superocr.contract.FileOperationModel;
import com.solsara.superocr.contract.FileListView;
import com.solsara.superocr.base.common.storage.VipPrefs;
import com.solsara.superocr.mvp.model.entity.Resp;
import com.solsara.superocr.mvp.ui.activity.PictureLiteracyActivity;
import com.solsara.superocr.mvp.ui.activity.PictureRecognitionActivity;
import com.solsara.superocr.mvp.ui.activity.textspeech.TextShowActivity;
import com.solsara.superocr.mvp.ui.adapter.MyFileAdapter;
import com.solsara.superocr.mvp.ui.weight.CustomPopup;
import com.solsara.superocr.mvp.ui.weight.CenterPopup;
import com.solsara.superocr.app.util.ImageEngine;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class HomePresenter extends BasePresenter<FileOperationModel, FileListView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Created only in initRecyclerView; displayContent's success callback writes into it, so it
     * must exist before the first reload completes.
     */
    private MyFileAdapter adapter;

    /**
     * The most recently built delete-confirmation popup; showEditPopup checks it to avoid stacking
     * a second one, and DeleteConfirmBinder dismisses it.
     */
    private CenterPopup popup;


    @Inject
    public HomePresenter(FileOperationModel model, FileListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mApplication = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The loading flag is set from the login state on every event, whatever its type, so a
        // logout event passes false here and no reload follows.
        mRootView.setLoading(UserManager.isLoggedIn());
        // Only a login-change event triggers a reload, and only while a user is logged in.
        if (MessageEvent.changeLoginEvent.equals(event.getData())) {
            if (UserManager.isLoggedIn()) {
                displayContent(UserManager.getCurrentUser().getUserId());
            }
        }
    }


    //删除文件
    public void deleteFile() {
        String userId = UserManager.getCurrentUser().getUserId();
        // The request carries just the user id and app name, with no row identifier; on success
        // the linear layout is shown again and the list is reloaded through displayContent.
        mModel.DeleteFile(userId, AppUtils.getAppName())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {

                    @Override
                    public void onNext(Resp baseBean) {

                        mRootView.getLinearLayout().setVisibility(View.VISIBLE);
                        displayContent(UserManager.getCurrentUser().getUserId());
                    }

                });
    }

    public void showCustomPopup() {
        // The popup is destroyed on dismiss and ignores touches outside it, so the user has to
        // answer it.
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(mRootView.getFragmentActivity());
        builder.isDestroyOnDismiss(true);
        builder.dismissOnTouchOutside(false);
        BasePopupView popupView = new CustomPopup(mRootView.getFragmentActivity(),
                new CustomPopup.ConfirmListener() {
                    @Override
                    public void onConfirm(boolean check) {
                        // The checked box writes the VIP flag first; confirming then always
                        // continues into the literacy flow, whose free-use gate runs after that
                        // write.
                        if (check) {
                            VipPrefs.setVip(mRootView.getFragmentActivity(), true);
                        }
                        checkStoragePermission(true);

                    }
                });

        // asCustom attaches the builder's settings to the popup before it is shown.
        builder.asCustom(popupView);
        popupView.show();
    }

    public void initRecyclerView() {
        //设置 RecyclerView 的样式
        LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getFragmentActivity(), LinearLayoutManager.VERTICAL, false);

        mRootView.getRecyclerView().setLayoutManager(layoutManager);

        adapter = new MyFileAdapter(mRootView.getFragmentActivity());
        mRootView.getRecyclerView().setAdapter(adapter);
        // Set before the logged-out return, so rows loaded after a later login are clickable too.
        adapter.setOnItemClickListener(position -> {
            // The clicked position indexes the adapter's current rows, and that row's text goes to
            // TextShowActivity as "addressText".
            String contents = adapter.getData().get(position).getContents();
            Intent intent = new Intent(mRootView.getFragmentActivity(), TextShowActivity.class);
            intent.putExtra("addressText", contents);
            ArmsUtils.startActivity(intent);
        });

        // A missing current user means logged out: the view is told there is nothing to show, and
        // the first load waits for a login-change event.
        if (UserManager.getCurrentUser() == null) {

            mRootView.setLoading(false);
            return;
        }

        displayContent(UserManager.getCurrentUser().getUserId());
    }

    public void pickPicture(boolean isLiteracy) {
        // Opens the gallery for one image without the camera, with free-style cropping and
        // compression, so the callback receives exactly one item.
        PictureSelector.create(mRootView.getFragmentActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngine.getInstance())
                .isCamera(false)
                .isEnableCrop(true)
                .isAndroidQTransform(true)
                .isCompress(true)
                .showCropGrid(true)
                .selectionMode(PictureConfig.SINGLE)
                .freeStyleCropEnabled(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        String compressPath;
                        // Above API 28 (Android 10 and later) the path to use is the copy made by
                        // the Android Q transform; on API 28 or lower it is the crop output path,
                        // for example getCutPath on API 26.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            compressPath = result.get(0).getAndroidQToPath();
                        } else {
                            compressPath = result.get(0).getCutPath();
                        }
                        // The same picked path is sent as "addressPicture" to either the literacy
                        // screen or the recognition screen, depending on how the flow was started.
                        if (isLiteracy) {
                            Intent intent = new Intent(mRootView.getFragmentActivity(), PictureLiteracyActivity.class);
                            intent.putExtra("addressPicture", compressPath);
                            ArmsUtils.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mRootView.getFragmentActivity(), PictureRecognitionActivity.class);
                            intent.putExtra("ocrname", 3);
                            intent.putExtra("addressPicture", compressPath);
                            ArmsUtils.startActivity(intent);

                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void showEditPopup() {
        // Returning while a popup is still showing stops repeated taps from opening several
        // confirmation dialogs.
        if (popup != null && popup.isShowing()) return;
        CenterPopup.PopupBuilder builder = new CenterPopup.PopupBuilder(mRootView.getFragmentActivity());
        builder.setContentView(R.layout.popup_edit);
        builder.setBackgroundLevel(0.25f);
        builder.setOutsideTouchable(true);
        // The binder fills in the title and wires the confirm and cancel buttons once the
        // popup_edit layout is inflated.
        builder.setViewOnClickListener(new DeleteConfirmBinder());
        builder.setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setAnimationStyle(R.style.PopInAnimal);
        popup = builder.build();
        // Centers the popup over the activity's decor view with no offset.
        popup.showAtLocation(mRootView.getFragmentActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    public void checkStoragePermission(boolean isLiteracy) {
        // When free use is not allowed, only the open-VIP toast appears; the permission is never
        // requested, and the gallery opens only from the permission callback.
        if (!UserManager.canUseFree(mRootView.getFragmentActivity())) {
            ToastUtils.showShort(mApplication.getString(R.string.open_vip));
            return;
        }
        PermissionUtils.requestPermission(mRootView.getFragmentActivity(),
                PermissionUtils.PERMISSION_STORAGE,
                "是否同意获取存储权限，需要存储权限获取图片，用于接下来的处理",
                () -> pickPicture(isLiteracy)
        );
    }

    /**
     * Binds the popup_edit layout: it sets the delete question as the title, runs the delete on
     * confirm and closes on cancel.
     */
    public class DeleteConfirmBinder implements CenterPopup.EditPopupListener {
        @Override
        public void onBindView(View rootView, int layoutResId) {
            TextView title = rootView.findViewById(R.id.title);
            title.setText(mApplication.getString(R.string.sure_del));
            TextView determine = rootView.findViewById(R.id.determine);
            TextView cancelTv = rootView.findViewById(R.id.cancelTv);
            determine.setOnClickListener(v -> {
                // When logged out, confirm shows the not-logged-in toast and leaves the popup
                // open; when logged in, it starts the delete and closes the popup at once, without
                // waiting for the server.
                if (UserManager.isLoggedIn()) {
                    deleteFile();
                    popup.dismiss();
                } else {
                    ToastUtils.showShort(mApplication.getString(R.string.no_log));
                }
            });
            cancelTv.setOnClickListener(v -> popup.dismiss());
        }
    }



    public void displayContent(String userId) {
        // Fetches the list for the given user and app name; applySchedulers binds the call to the
        // view.
        mModel.DisplayContent(userId, AppUtils.getAppName())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {

                    @Override
                    public void onNext(Resp baseBean) {
                        // Each load replaces the rows (after a delete, logout or new login).
                        adapter.getData().clear();
                        adapter.appendData(baseBean.getData());
                        // The view's loading flag is true only when the reply contains at least
                        // one row.
                        mRootView.setLoading(EmptyUtils.isNotEmptyCollection(baseBean.getData()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to the shared error handler, and the rows from the previous
                        // load stay on screen.
                        super.onError(e);
                    }
                });
    }
}
