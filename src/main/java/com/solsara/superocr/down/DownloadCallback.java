/*
 * What DownloadManager reports for one task: byte progress as it arrives (on the download
 * thread), then success with the task or the error (on the main thread).
 */
package com.solsara.superocr.down;

public interface DownloadCallback<T> {

    void onSuccess(T t);

    void onProgress(long currentLength, long totalLength);

    void onError(Throwable e);
}
