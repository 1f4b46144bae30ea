/*
 * Relays download broadcasts to one registered callback: each handled action carries the task's
 * LongFileListBean under the "fileInfo" extra, and the matching DownloadStateListener method is
 * called with it. UploadService sends these actions, so the receiver must be registered and given
 * a listener before those broadcasts arrive.
 */
package com.solsara.superocr.app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solsara.superocr.mvp.model.entity.LongFileListBean;

public class UIRecive extends BroadcastReceiver {

    private DownloadStateListener listener;

    public void setListener(DownloadStateListener listener) {
        this.listener = listener;
    }


    @Override
    public void onReceive(Context context, Intent intent) {

        // Each branch returns after handling its action, so unknown actions fall through and are
        // ignored; with no listener set, the broadcast is dropped.
        if ("ACTION_DOWN_UPDATE".equals(intent.getAction())) {  //更新进度
            LongFileListBean fileInfo =
                    (LongFileListBean)
                            intent.getSerializableExtra("fileInfo");
            if (listener != null) {
                listener.onDownloadProgress(fileInfo);
            }
            return;
        }

        if ("ACTION_DOWN_SUCEESS".equals(intent.getAction())) {  //下载成功
            LongFileListBean fileInfo =
                    (LongFileListBean)
                            intent.getSerializableExtra("fileInfo");
            if (listener != null) {
                listener.onDownloadSuccess(fileInfo, "下载成功");

            }
            return;
        }


        if ("ACTION_DOWN_EORRER".equals(intent.getAction())) {  //下载失败
            LongFileListBean fileInfo =
                    (LongFileListBean)
                            intent.getSerializableExtra("fileInfo");
            if (listener != null) {
                listener.onDownloadError(fileInfo, "下载失败");
            }
            return;
        }


    }

    /**
     * Callbacks for one download's progress, success or failure; the bean arrives as deserialized
     * from the intent extra.
     */
    public interface DownloadStateListener {
        void onDownloadProgress(LongFileListBean bean);

        void onDownloadSuccess(LongFileListBean bean, String message);

        void onDownloadError(LongFileListBean bean, String message);
    }


}
