/*
 * Runs downloads in the background from ACTION_DOWN_START intents and reports their progress back
 * as broadcasts. Each start intent carries a LongFileListBean; onStartCommand checks the in-memory
 * queue by id so the same file is not started twice, then startDownload derives a local path and
 * hands a DownloadTask to the DownloadManager singleton. The callbacks keep the bean's progress
 * current, remove it from the queue when it finishes or fails, and broadcast ACTION_DOWN_UPDATE,
 * ACTION_DOWN_SUCEESS or ACTION_DOWN_EORRER for UIRecive. After a successful download, AIGC
 * metadata is written to the file on an IO thread, and if that works a second success broadcast
 * follows.
 */
package com.solsara.superocr.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.jess.arms.utils.LogUtils;
import com.solsara.superocr.app.constant.StoragePaths;
import com.solsara.superocr.app.util.AudioMetadataUtils;
import com.solsara.superocr.app.util.DownloadTask;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.down.DownState;
import com.solsara.superocr.down.DownloadCallback;
import com.solsara.superocr.down.DownloadManager;
import com.solsara.superocr.mvp.model.entity.LongFileListBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class UploadService extends Service {

    /**
     * Holds the beans whose downloads are running; it only serves the duplicate-id check and loses
     * an entry on success or error, so the same id can then be downloaded again.
     */
    private List<LongFileListBean> downloadQueue = new ArrayList<>(); // 下载队列

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        LogUtils.debugInfo(
                "onStartCommandxxx " + intent.getAction()
        );

        Log.d("TAG", "onStartCommand: ");
        // Only the start action is handled; any other action just reaches the default return.
        if ("ACTION_DOWN_START".equals(intent.getAction())) {

            LongFileListBean bean = (LongFileListBean) intent.getSerializableExtra("bean");

            if (downloadQueue.size() <= 0) {
                downloadQueue.add(bean);
                startDownload(bean);
            } else {
                // The loop scans the whole queue without breaking, e.g. queue ids ["3","7"] and a
                // new bean with id "7" gives isAddDown false, so nothing is queued or started.
                boolean isAddDown = true;

                for (int i = 0; i < downloadQueue.size(); i++) {
                    if (bean.getId().equals(downloadQueue.get(i).getId())) {

                        LogUtils.debugInfo(
                                "xxxxjinru 进入 22 " + bean.getId() + "  " + downloadQueue.get(i).getId()
                        );

                        isAddDown = false;
                    }
                }

                if (isAddDown) {
                    downloadQueue.add(bean);
                    startDownload(bean);
                }
            }


        }

        // The queue lives in memory only, so a killed service is not restarted (a sticky restart
        // would come back with a null intent).
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service is driven only through start intents.
        return null;
    }

    private void startDownload(LongFileListBean bean) {
        String url = bean.getFilepath();
        // Keeps the extension with its dot, e.g. a URL ending "/files/a.mp3" gives ".mp3".
        String fileType = url.substring(url.lastIndexOf("."));

        // 文件名取备注前5个字符，备注为空时使用当前时间戳
        String remark = bean.getRemark();
        if (EmptyUtils.isEmptyString(remark)) {
            remark = System.currentTimeMillis() + "";
        } else {
            // A remark of six characters is cut to its first five; an empty remark becomes the
            // current millisecond count. The final path is longTextDir + remark + "_" + id +
            // extension, so two beans sharing those five characters still get their own files.
            if (remark.length() > 5) {
                remark = remark.substring(0, 5);
            }
        }

        String downloadPath = StoragePaths.longTextDir + remark + "_" + bean.getId() + fileType;
        
        LogUtils.debugInfo("UploadService", "=== 开始下载音频文件 ===");
        LogUtils.debugInfo("UploadService", "文件URL: " + url);
        LogUtils.debugInfo("UploadService", "保存路径: " + downloadPath);

        // setSavePath stores the local save path here, and onSuccess reads it back through
        // getSavePath as the downloaded file's location.
        DownloadTask task = new DownloadTask(bean.getFilepath());
        task.setSavePath(downloadPath);
        task.setState(DownState.START); //开始下载状态

        DownloadManager.getInstance().download(task,
                new DownloadCallback<DownloadTask>() {
                    @Override
                    public void onSuccess(DownloadTask t) {
                        //文件下载成功
                        DownloadManager.getInstance().remove(t);
                        // Removing the bean lets a later start intent with the same id download
                        // again; progress is forced to 100 in case the last progress callback
                        // stopped short.
                        downloadQueue.remove(bean);
                        bean.setPro(100);
                        
                        // 获取下载后的文件路径
                        String filePath = t.getSavePath();
                        LogUtils.debugInfo("UploadService", "=== 音频文件下载完成 ===");
                        LogUtils.debugInfo("UploadService", "文件路径: " + filePath);

                        // 检查文件路径是否为空
                        if (!EmptyUtils.isEmptyString(filePath)) {
                            // 在后台线程添加AIGC元数据，避免阻塞下载流程
                            LogUtils.debugInfo("UploadService", "开始为音频文件添加 AIGC 元数据标识...");
                            
                            // The metadata work is subscribed on Schedulers.io() and its result
                            // observed on the main thread, so the plain success broadcast below is
                            // sent first without waiting for it.
                            Observable.fromCallable(() -> {
                                LogUtils.debugInfo("AudioMetadataUtils", "正在添加 AIGC 元数据: " + filePath);
                                boolean success = AudioMetadataUtils.addAIGCMetadata(filePath);
                                
                                if (success) {
                                    // 读取并输出完整的元数据信息（用于调试）
                                    LogUtils.debugInfo("AudioMetadataUtils", "=== AIGC 元数据验证 ===\n" + AudioMetadataUtils.describeAigcMetadata(filePath));
                                    
                                    // 验证AIGC标识是否成功添加
                                    boolean hasAigc = AudioMetadataUtils.hasAIGCMetadata(filePath);
                                    LogUtils.debugInfo("AudioMetadataUtils", "AIGC 标识验证结果: " + (hasAigc ? "✓ 已成功添加" : "✗ 未找到标识"));
                                } else {
                                    LogUtils.debugInfo("AudioMetadataUtils", "✗ AIGC 元数据添加失败，请检查文件格式和权限");
                                }
                                
                                return success;
                            })
                            .subscribeOn(Schedulers.io()) // 在IO线程执行，避免阻塞
                            .observeOn(AndroidSchedulers.mainThread()) // 回调在主线程
                            .subscribe(success -> {
                                // Only a true result leads to the extra success broadcast; a false
                                // result or a thrown error is just logged.
                                if (success) {
                                    LogUtils.debugInfo("UploadService", "✓✓✓ AIGC 元数据添加成功: " + filePath);
                                    LogUtils.debugInfo("UploadService", "提示: 可以使用 AudioMetadataUtils.readMetadataInfo() 查看完整元数据信息");
                                    try {
                                        // 读取并打印完整元数据（便于验证）
                                        String desc = AudioMetadataUtils.describeAigcMetadata(filePath);
                                        LogUtils.debugInfo("AudioMetadataFull", desc);
                                    } catch (Exception ignore) {}
                                    try {
                                        // 再次广播下载成功，携带AIGC标识
                                        bean.setAigc(true);
                                        Intent intent2 = new Intent();
                                        intent2.setAction("ACTION_DOWN_SUCEESS");
                                        intent2.putExtra("fileInfo", bean);
                                        sendBroadcast(intent2);
                                    } catch (Exception ignore) {}
                                } else {
                                    LogUtils.debugInfo("UploadService", "✗✗✗ AIGC 元数据添加失败: " + filePath);
                                    LogUtils.debugInfo("UploadService", "可能原因: 1.文件不是MP3格式 2.文件不存在 3.权限不足");
                                }
                            }, throwable -> {
                                LogUtils.debugInfo("UploadService", "✗✗✗ AIGC 元数据添加异常: " + throwable.getMessage());
                                LogUtils.debugInfo("UploadService", "异常详情: " + throwable.getClass().getSimpleName());
                                throwable.printStackTrace();
                            });
                        } else {
                            LogUtils.debugInfo("UploadService", "✗ 文件路径为空，无法添加 AIGC 元数据");
                        }
                        
                        // Sent on every success, whether or not the file path was empty or the
                        // metadata step later succeeds.
                        Intent intent1 = new Intent();
                        intent1.setAction("ACTION_DOWN_SUCEESS");
                        intent1.putExtra("fileInfo", bean);
                        sendBroadcast(intent1);

                    }

                    @Override
                    public void onProgress(long currentLength, long totalLength) {
                        // The multiplication is done in long before the int cast, e.g. 512000 of
                        // 2048000 bytes gives 25.
                        int progress = (int) (currentLength * 100 / totalLength);
                        LogUtils.debugInfo("updateProgress " + progress);

                        if (progress > 100) return;
                        // A broadcast goes out only when the whole percent changes, so many chunk
                        // callbacks inside the same percent send one update.
                        if (progress != bean.getPro()) {
                            bean.setPro(progress);

                            Intent intent = new Intent();
                            intent.setAction("ACTION_DOWN_UPDATE");
                            intent.putExtra("fileInfo", bean);
                            sendBroadcast(intent);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.debugInfo(e.getMessage() + "  3333");

                        Log.d("TAG", "onError66: ");
                        // Dropping the bean from the queue lets the same id be started again after
                        // the error broadcast.
                        downloadQueue.remove(bean);


                        Intent intent = new Intent();
                        intent.setAction("ACTION_DOWN_EORRER");
                        intent.putExtra("fileInfo", bean);
                        sendBroadcast(intent);
                    }
                });
    }
}
