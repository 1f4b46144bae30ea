/*
 * Lists saved works (WorksBean items) on the framework's DefaultAdapter, showing each file's name,
 * a play or pause icon and share and delete buttons, and drives audio playback through the cache
 * manager from AppLifecycleImpl. Rows are bound by MyVoiceHolder.setData and the list is replaced
 * through replaceAll. currentPlayPosition is shared across all rows and remembers which row last
 * controlled the player, while each bean's isSelect flag picks its icon. Share and delete stop
 * playback first and then hand the position to the OnWorkActionListener, which is called without a
 * null check and so must be set before those buttons are tapped.
 */
package com.solsara.superocr.mvp.ui.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.LogUtils;
import com.solsara.superocr.R;
import com.solsara.superocr.app.AppLifecycleImpl;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.FileOps;
import com.solsara.superocr.mvp.model.entity.WorksBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WorksAdapter extends DefaultAdapter<WorksBean> {
    /**
     * Index of the row that last got a play tap; it starts at 0, so before any tap the first row
     * counts as the current one.
     */
    private int currentPlayPosition = 0;
    /**
     * Overwritten on every play tap and read from outside through getLastClickPosition.
     */
    private int lastClickPosition = 0;
    private int clickedPosition;

    public WorksAdapter() {
        super(new ArrayList<>());
    }


    @NonNull
    @Override
    public BaseHolder<WorksBean> getHolder(@NonNull View v, int viewType) {
        return new MyVoiceHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.my_work_view;
    }

    public void replaceAll(List<WorksBean> item) {
        // Clears before adding, so a null or empty argument leaves an empty list instead of
        // keeping old rows.
        mInfos.clear();
        if (EmptyUtils.isNotEmptyCollection(item)) mInfos.addAll(item);
        // Full refresh because every index may change; currentPlayPosition is not reset, so it
        // keeps its old index into the new list.
        notifyDataSetChanged();
    }

    class MyVoiceHolder extends BaseHolder<WorksBean> {
        @BindView(R.id.voice_icon)
        ImageView voiceIcon;
        @BindView(R.id.works_name)
        TextView worksName;
        @BindView(R.id.share)
        ImageView share;
        @BindView(R.id.delete)
        ImageView delete;

        public MyVoiceHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(WorksBean workVoiceBean, int position) {
            LogUtils.debugInfo("xxxxxxxxxxx File.size " + mInfos.size());
            // For an empty bean nothing is set, so a recycled holder keeps the text, icon and
            // click listeners from its previous row.
            if (EmptyUtils.isNotEmptyObject(workVoiceBean)) {
//                文件名
                File file = new File(workVoiceBean.getPath());
                // The name is only shown when the file exists; otherwise worksName is cleared, so
                // a recycled holder does not keep the previous row's name.
                if (FileOps.fileExists(file.getPath())) {
                    worksName.setText(file.getName() + "");
                } else {
                    worksName.setText("");
                }
//                是否播放中
                if (workVoiceBean.isSelect()) {
                    voiceIcon.setImageResource(R.mipmap.work_paly_icon);
                } else {
                    voiceIcon.setImageResource(R.mipmap.work_pause_icon);
                }
//                播放
                voiceIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        lastClickPosition = position;
//                  1.点击的不是当前控制播放的, 则取消上一项的选中状态
                        if (currentPlayPosition != position && currentPlayPosition < mInfos.size()) {
                            mInfos.get(currentPlayPosition).setSelect(false);
                            notifyItemChanged(currentPlayPosition);
                        }
//                2.等于当前控制的: 播放中则停止, 否则播放音频文件
                        if (currentPlayPosition == position) {
                            if (AppLifecycleImpl.getPlayer().isPlaying()) {
                                AppLifecycleImpl.getPlayer().stop();
                            } else {
                                if (workVoiceBean.getPath().contains(".mp3") || workVoiceBean.getPath().contains(".wav")) {
                                    AppLifecycleImpl.getPlayer().play(workVoiceBean.getPath());
                                } else {
                                    if (AppLifecycleImpl.getPlayer().isPlaying()) {
                                        AppLifecycleImpl.getPlayer().stop();
                                    }
                                }
                            }
                        } else {//3.当前点击切换
                            // When switching to a different row, paths containing ".mp3" or ".wav"
                            // are played; anything else just stops what is playing.
                            if (workVoiceBean.getPath().contains(".mp3") || workVoiceBean.getPath().contains(".wav")) {
                                AppLifecycleImpl.getPlayer().play(workVoiceBean.getPath());
                            } else {
                                if (AppLifecycleImpl.getPlayer().isPlaying()) {
                                    AppLifecycleImpl.getPlayer().stop();
                                }
                            }
                        }
                        // Stored only after the branches so the checks above compare against the
                        // previous row: tapping row 2 then row 2 again first takes the switch
                        // branch (0 differs from 2), then the toggle branch.
                        currentPlayPosition = position;
                    }
                });
                share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //分享
                        if (AppLifecycleImpl.getPlayer().isPlaying()) {
                            // Playback is stopped before sharing so the file is not still being
                            // played while it is handed to the listener.
                            AppLifecycleImpl.getPlayer().stop();
                        }
                        clickedPosition = position;
                        listener.onShare(position);
                    }
                });
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //删除
                        if (AppLifecycleImpl.getPlayer().isPlaying()) {
                            // Playback is stopped before the delete is reported, so the listener
                            // can remove the file while it is not in use by the player.
                            AppLifecycleImpl.getPlayer().stop();
                        }
                        clickedPosition = position;
                        Log.d(TAG, "onClick78: " + position);
                        // The name comes from the File built from getPath(), so it is passed even
                        // when that file does not exist on disk.
                        listener.onDelete(position, file.getName() + "");
                    }
                });
            }
        }

    }


    private OnWorkActionListener listener;

    public int getLastClickPosition() {
        return lastClickPosition;
    }

    public void setOnWorkActionListener(OnWorkActionListener listener) {
        this.listener = listener;
    }


    // 对外暴露点击事件的接口
    public interface OnWorkActionListener {
        void onShare(int position); // 分享事件

        void onDelete(int position, String wordFileName); // 删除事件
    }
}
