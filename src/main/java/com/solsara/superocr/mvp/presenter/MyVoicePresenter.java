/*
 * Runs the fragment that lists saved voice recordings and lets the user play, share or delete
 * them. init creates the voice directory, wires a vertical RecyclerView to a WorksAdapter, loads
 * the directory's file paths into it, and listens to the player from AppLifecycleImpl so the row
 * being played is marked selected. Deleting goes through a centred confirm popup that removes both
 * the file and the adapter row. listState is 0 while the list has items and 1 when it is empty,
 * and the view reads it through getListState. The player is stopped when the presenter is
 * destroyed.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.solsara.superocr.R;
import com.solsara.superocr.app.AppLifecycleImpl;
import com.solsara.superocr.app.constant.StoragePaths;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.FileUtils;
import com.solsara.superocr.app.util.RxUtils;
import com.solsara.superocr.app.util.MediaPlayerHelper;
import com.solsara.superocr.app.util.ShareUtils;
import com.solsara.superocr.contract.MyVoiceView;
import com.solsara.superocr.contract.MyVoiceContract;
import com.solsara.superocr.mvp.model.entity.WorksBean;
import com.solsara.superocr.mvp.ui.adapter.WorksAdapter;
import com.solsara.superocr.mvp.ui.weight.CenterPopup;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MyVoicePresenter extends BasePresenter<MyVoiceContract, MyVoiceView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;//用于加载图片的管理类
    @Inject
    AppManager appManager;
    /**
     * loadFiles appends a bean for each listed path here, then passes the list to the adapter.
     */
    private List<WorksBean> works = new ArrayList<>();
    private WorksAdapter worksAdapter;
    private CenterPopup popupWindow;
    /**
     * 0 after a load that found files or a delete that left items; 1 after an empty listing or
     * deleting the last item.
     */
    private int listState = 0;

    @Inject
    public MyVoicePresenter(MyVoiceContract model, MyVoiceView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // Stops playback, if a player exists, so a recording started from this list does not keep
        // playing after the fragment is gone.
        if (AppLifecycleImpl.getPlayer() != null)
            AppLifecycleImpl.getPlayer().stop();

    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getFragmentActivity(), RecyclerView.VERTICAL, false);
        mRootView.getRecyclerView().setLayoutManager(layoutManager);

        worksAdapter = new WorksAdapter();
        mRootView.getRecyclerView().setAdapter(worksAdapter);
        // Delete asks for confirmation first; share sends the path of the item at that position
        // and closes any open popup.
        worksAdapter.setOnWorkActionListener(new WorksAdapter.OnWorkActionListener() {
            @Override
            public void onDelete(int position, String data) {
                showDeleteDialog(position, data);
            }

            @Override
            public void onShare(int position) {
                ShareUtils.shareFile(mRootView.getFragmentActivity(), worksAdapter.getInfos().get(position).getPath());
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

            }
        });

    }

    private void observeSelection() {
        AppLifecycleImpl.getPlayer().setOnStateListener(new MediaPlayerHelper.OnStateListener() {
            @Override
            public void onStateChanged(int state) {
                // Player callbacks can arrive after the view is detached or before the adapter
                // exists, so both are checked before touching rows.
                if (mRootView != null && worksAdapter != null) {
                    // getLastClickPosition indexes into the item list, so an empty list is skipped
                    // to avoid an out-of-range get.
                    if (worksAdapter.getInfos().size() > 0) {
                        // Playing marks the last-clicked row selected and stopped clears it; any
                        // other state leaves the flag as it is but still refreshes that row.
                        if (state == MediaPlayerHelper.STATE_PLAYING) {
                            worksAdapter.getInfos().get(worksAdapter.getLastClickPosition()).setSelect(true);

                        } else if (state == MediaPlayerHelper.STATE_STOPPED) {
                            worksAdapter.getInfos().get(worksAdapter.getLastClickPosition()).setSelect(false);
                        }
                        worksAdapter.notifyItemChanged(worksAdapter.getLastClickPosition());
                    }
                }
            }
        });
    }

    /**
     * Order matters: the directory must exist before it is listed, and the adapter must exist
     * before loadFiles' onNext calls replaceAll.
     */
    public void init() {
        FileUtils.createDirectory(StoragePaths.voiceFileDir);
        initAdapter();
        loadFiles();
        observeSelection();
    }

    public void loadFiles() {
        mRootView.showLoading();
        RxUtils.listFiles(StoragePaths.voiceFileDir)
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<ArrayList<String>>(errorHandler) {
                    @Override
                    public void onNext(ArrayList<String> files) {
                        LogUtils.debugInfo("xxxxxxxxxxx File " + files.size());
                        if (EmptyUtils.isNotEmptyCollection(files)) {
                            listState = 0;
                            for (int i = 0; i < files.size(); i++) {
                                WorksBean bean = new WorksBean();
                                bean.setPath(files.get(i));
                                works.add(bean);
                                Log.d(TAG, "onNext: " + works.size());
                            }
                            // The list is reversed so the last path returned is shown first, e.g.
                            // [a, b, c] displays as c, b, a.
                            Collections.reverse(works);
                            worksAdapter.replaceAll(works);
                        } else {
                            listState = 1;
                        }
                    }
                });
    }

    public int getListState() {
        return listState;
    }

    /**
     * Stops the player only when the caller reports that nothing is playing.
     */
    public void stopVoice(boolean isPlaying) {
        if (AppLifecycleImpl.getPlayer() != null && !isPlaying) {
            AppLifecycleImpl.getPlayer().stop();

        }
    }

    private void showDeleteDialog(int position, String name) {

        // Returns early so a second tap cannot stack another dialog on the one already showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        CenterPopup.PopupBuilder popBuilder = new CenterPopup.PopupBuilder(mRootView.getFragmentActivity());
        popBuilder.setContentView(R.layout.popup_edit);
        popBuilder.setBackgroundLevel(0.5f);
        popBuilder.setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popBuilder.setViewOnClickListener((view, layoutResId) -> {
            TextView title = view.findViewById(R.id.title);
            TextView cancelTv = view.findViewById(R.id.cancelTv);
            TextView determineTv = view.findViewById(R.id.determine);
            // The title shows the name passed in from the adapter's delete callback.
            title.setText("确认删除" + name +
                    "?");
            cancelTv.setText("取消");
            determineTv.setText("确认");
            cancelTv.setOnClickListener(v ->
                    popupWindow.dismiss()
            );
            determineTv.setOnClickListener(v -> {
                Log.d(TAG, "openWindow: " + works.get(position).getPath());
                // The file and row are taken from the adapter's own list at the clicked position.
                // listState is then recomputed from what remains, e.g. deleting the only item sets
                // it to 1.
                FileUtils.deleteFile(worksAdapter.getInfos().get(position).getPath());
                worksAdapter.getInfos().remove(position);
                worksAdapter.notifyDataSetChanged();
                if (worksAdapter.getItemCount() == 0) {
                    listState = 1;
                } else {
                    listState = 0;
                }
                popupWindow.dismiss();
            });
        });
        popBuilder.setOutsideTouchable(true);

        popupWindow = popBuilder.build();
        // Shown centred over the activity's whole window rather than anchored to the row.
        popupWindow.showAtLocation(mRootView.getFragmentActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
