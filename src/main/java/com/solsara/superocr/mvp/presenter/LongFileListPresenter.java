/*
 * Backs a fragment that lists the user's long-text files, each with audio playback and a download
 * or share menu. onCreate wires, in order, an RxBus refresh hook, the download-state listener, the
 * audio player and the adapter, then runs the first loadFileList. loadFileList replaces the
 * adapter rows and updates listStatus. Player events, download updates and popup actions each
 * write into one adapter row by position and redraw only that row, so the adapter is shared state
 * that must exist before any of them fire. onDestroy unregisters the hook and the download
 * listener and releases the player.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.solsara.superocr.R;
import com.solsara.superocr.app.AppLifecycleImpl;
import com.solsara.superocr.app.constant.StoragePaths;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.FileOps;
import com.solsara.superocr.app.util.RxUtils;
import com.solsara.superocr.app.util.ShareUtils;
import com.solsara.superocr.app.service.UIRecive;
import com.solsara.superocr.app.service.UploadService;
import com.solsara.superocr.audio.AudioPlayer;
import com.solsara.superocr.audio.PlayerListener;
import com.solsara.superocr.contract.FileListModel;
import com.solsara.superocr.contract.FragmentView;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.LongFileListBean;
import com.solsara.superocr.mvp.ui.adapter.LongFileListAdapter;
import com.solsara.superocr.mvp.ui.popup.LongFileBottomPopup;
import com.solsara.superocr.rxbus.RxBus;
import com.solsara.superocr.rxbus.RxBusHelper;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class LongFileListPresenter extends BasePresenter<FileListModel, FragmentView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Created in initAdapter; the download and player callbacks look up rows in it by position.
     */
    private LongFileListAdapter adapter;

    /**
     * Created and initialized in initPlayer; its listener is detached while the fragment is hidden
     * and released in onDestroy.
     */
    private AudioPlayer audioPlayer;
    // 34 before loading, 51 when the list is empty, 17 when it has items
    public int listStatus = 34;

    @Inject
    public LongFileListPresenter(FileListModel model, FragmentView rootView) {
        super(model, rootView);
    }

    private void registerRxBus() {

        // Any event posted under the "LongFileListFragment" tag reloads the list; the event's
        // content is not used.
        RxBus.register(this, "LongFileListFragment", new RxBusHelper.RxBusSubscriber<String>() {
            @Override
            public void onReceive(String eventName) {

                loadFileList();
            }
        });
    }

    private void registerDownloadCallback() {
        // 设置下载回调
        AppLifecycleImpl.getUiReceiver().setListener(new UIRecive.DownloadStateListener() {
            @Override
            public void onDownloadSuccess(LongFileListBean longFileListBean, String path) {

                // The bean carries the row position it belongs to, and the size check skips rows
                // that are gone. For example, after a reload to 3 rows, an update for position 5
                // is ignored.
                if (adapter.getData().size() > longFileListBean.getPositon()) {
                    // On success, the row gets the local path and the aigc flag from the bean.
                    adapter.getData().get(longFileListBean.getPositon()).setDown(path);
                    adapter.getData().get(longFileListBean.getPositon()).setAigc(longFileListBean.isAigc());
                    adapter.notifyItemChanged(longFileListBean.getPositon());
                }
            }

            @Override
            public void onDownloadError(LongFileListBean longFileListBean, String url) {
                if (adapter.getData().size() > longFileListBean.getPositon()) {
                    // On failure, the row's down field receives the URL instead of a local path.
                    adapter.getData().get(longFileListBean.getPositon()).setDown(url);
                    adapter.notifyItemChanged(longFileListBean.getPositon());
                }
            }

            @Override
            public void onDownloadProgress(LongFileListBean longFileListBean) {
                if (adapter.getData().size() > longFileListBean.getPositon()) {
                    // Progress copies only the bean's pro value into the row.
                    adapter.getData().get(longFileListBean.getPositon()).setPro(longFileListBean.getPro());
                    adapter.notifyItemChanged(longFileListBean.getPositon());
                }
            }
        });
    }

    public void onCreate() {

        // 初始化
        registerRxBus();

        // All hooks are registered before the first load, so a refresh or download update arriving
        // during it still reaches this presenter.
        registerDownloadCallback();

        initPlayer();

        initAdapter();

        // Loading comes last because its reply writes into the adapter created just before.
        loadFileList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.unregister(this, "LongFileListFragment");
        AppLifecycleImpl.getUiReceiver().setListener(null);
        // The player is released and its callbacks are gone, so no state update reaches an adapter
        // row after destroy.
        audioPlayer.release();
        mErrorHandler = null;
        mApplication = null;
    }

    private void bindPlayerCallback() {

        // Every event writes a state code into the row at the adapter's current position and
        // redraws that row: prepared 4, play 3, completion and stop 1, error 5.
        audioPlayer.setListener(new PlayerListener() {
            @Override
            public void onPrepared() {

                adapter.getData().get(adapter.getCurrentPosition()).setState(4);
                adapter.notifyItemChanged(adapter.getCurrentPosition());
            }

            @Override
            public void onCompletion() {
                adapter.getData().get(adapter.getCurrentPosition()).setState(1);

                adapter.notifyItemChanged(adapter.getCurrentPosition());

            }

            @Override
            public void onError(String err) {


                adapter.getData().get(adapter.getCurrentPosition()).setState(5);
                adapter.notifyItemChanged(adapter.getCurrentPosition());

            }

            @Override
            public void onPlay() {
                adapter.getData().get(adapter.getCurrentPosition()).setState(3);
                adapter.notifyItemChanged(adapter.getCurrentPosition());

            }

            @Override
            public void onStop() {

                adapter.getData().get(adapter.getCurrentPosition()).setState(1);
                adapter.notifyItemChanged(adapter.getCurrentPosition());
            }
        });
    }


    private void initAdapter() {
        adapter = new LongFileListAdapter();
        mRootView.getRecyclerView().setAdapter(adapter);
        mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getFragmentActivity()));

        adapter.setOnItemActionListener(new LongFileListAdapter.OnItemActionListener() {
            @Override
            public void onPlayClick(String path) {
                // A row without a path shows the please-wait toast instead of starting playback.
                if (EmptyUtils.isEmptyString(path)) {
                    ToastUtils.showLongIn(mRootView.getFragmentActivity(), mApplication.getString(R.string.please_wait));
                    return;
                }
                audioPlayer.play(path);

            }

            @Override
            public void onMoreClick(LongFileListBean bean) {

                // Without a file path there is nothing to download or share, so the menu is not
                // opened.
                if (EmptyUtils.isEmptyString(bean.getFilepath())) {
                    ToastUtils.showLongIn(mRootView.getFragmentActivity(),
                            mApplication.getString(R.string.please_wait)
                    );
                    return;
                }
                showBottomPopup(bean);
            }
        });
    }

    private void initPlayer() {
        audioPlayer = new AudioPlayer();
        audioPlayer.init();
        bindPlayerCallback();
    }

    public void loadFileList() {

        // Requires a logged-in user, because the current user's id is read directly.
        mModel.GetFileList(UserManager.getCurrentUser().getUserId())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<LongFileListBean>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseBean<List<LongFileListBean>> bean) {

                        // A missing reply keeps the previous rows, but listStatus below is still
                        // recomputed from whatever rows remain.
                        if (EmptyUtils.isNotEmptyObject(bean)) {
                            adapter.setNewData(bean.getData());
                        }

                        // An empty list sets 51; any rows set 17.
                        if (adapter.getData().size() <= 0) {
                            listStatus = 51;
                        } else {
                            listStatus = 17;
                        }

                    }
                });
    }

    private void shareFile(LongFileListBean bean) {

        // The extension includes the dot, so "x/y.mp3" gives ".mp3".
        String extension = bean.getFilepath().substring(bean.getFilepath().lastIndexOf("."));

        String fileName = bean.getRemark();
        // An empty remark uses the current time in milliseconds; a remark longer than five
        // characters is cut to its first five. For example, remark "meeting", id 42 and ".mp3"
        // give longTextDir + "meeti_42.mp3".
        if (EmptyUtils.isEmptyString(fileName)) {
            fileName = System.currentTimeMillis() + "";
        } else if (fileName.length() > 5) {
            fileName = fileName.substring(0, 5);
        }

        String filePath = StoragePaths.longTextDir + fileName + "_" + bean.getId() + extension;


        // Sharing only happens when a file already exists at that derived path; otherwise the
        // share-tips toast is shown.
        if (FileOps.fileExists(filePath)) {

            openFile(filePath);

        } else {
            ToastUtils.showLongIn(mRootView.getFragmentActivity(), mApplication.getString(R.string.share_tips));
        }
    }

    public void onVisibilityChanged(boolean isVisibleToUser) {
        LogUtils.debugInfo("  xxxisUnbind " + isVisibleToUser);
        // Acts only when the app-wide player exists. Becoming visible rebinds the row-state
        // callbacks; becoming hidden pauses this player and detaches its listener, so rows stop
        // changing while off screen.
        if (null != AppLifecycleImpl.getPlayer()) {
            if (isVisibleToUser) {

                bindPlayerCallback();
            } else {

                audioPlayer.pause();
                audioPlayer.setListener(null);
            }
        }
    }


    private void startDownload(LongFileListBean bean) {
        Intent intent = new Intent(mRootView.getFragmentActivity(), UploadService.class);

        // The whole bean goes to UploadService as the "bean" extra, together with the
        // start-download action.
        intent.setAction("ACTION_DOWN_START");

        intent.putExtra("bean", bean);
        mRootView.getFragmentActivity().startService(intent);
    }

    private void showBottomPopup(LongFileListBean bean) {
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(mRootView.getFragmentActivity());
        // The popup is destroyed on dismiss and rebuilt for each bean, so each menu acts on the
        // row it was opened for.
        builder.isDestroyOnDismiss(true);
        BasePopupView popupView = new LongFileBottomPopup(mRootView.getFragmentActivity(), new LongFileBottomPopup.FileActionListener() {
            @Override
            public void onDownClick() {

                startDownload(bean);
            }

            @Override
            public void onShareClick() {

                shareFile(bean);

            }
        });
        builder.asCustom(popupView);
        popupView.show();
    }

    public void openFile(String filePath) {

        // Sharing is handed to ShareUtils with the given activity and path.
        ShareUtils.shareFile(mRootView.getFragmentActivity(), filePath);
    }
}
