/*
 * Downloads files through Api.download with a "bytes=N-" RANGE header, where N is the length of
 * what is already on disk, so an interrupted download resumes and appends. A DownloadTask holds
 * the file URL, the server base (in baseUrl; the Retrofit built for the task uses it as base
 * URL) and the local file (in savePath). The body is streamed to the file on an io thread, with
 * onProgress after each chunk (bytes on disk so far, and that plus the body length); success and
 * errors are delivered on the main thread. A 416 answer to a resume means the file on disk is
 * already whole and counts as success. remove stops a running task and forgets it.
 */
package com.solsara.superocr.down;

import com.solsara.superocr.app.util.DownloadTask;
import com.solsara.superocr.mvp.model.api.Api;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class DownloadManager {

    private static DownloadManager instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private final Map<DownloadTask, Disposable> running = new HashMap<>();

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void download(DownloadTask task, DownloadCallback<DownloadTask> callback) {
        File file = new File(task.getSavePath());
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        task.setDownloaded(file.exists() ? file.length() : 0);
        if (task.getApi() == null) {
            task.setApi(new Retrofit.Builder()
                    .baseUrl(task.getBaseUrl())
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api.class));
        }
        task.setState(DownState.DOWN);
        Disposable disposable = task.getApi().download("bytes=" + task.getDownloaded() + "-", task.getUrl())
                .subscribeOn(Schedulers.io())
                .map(body -> {
                    writeBody(task, body, file, callback);
                    return task;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    t.setState(DownState.FINISH);
                    callback.onSuccess(t);
                }, e -> {
                    if (e instanceof HttpException && ((HttpException) e).code() == 416 && task.getDownloaded() > 0) {
                        task.setTotalSize(task.getDownloaded());
                        task.setState(DownState.FINISH);
                        callback.onSuccess(task);
                        return;
                    }
                    task.setState(DownState.ERROR);
                    callback.onError(e);
                });
        synchronized (running) {
            running.put(task, disposable);
        }
    }

    public void remove(DownloadTask task) {
        Disposable disposable;
        synchronized (running) {
            disposable = running.remove(task);
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void writeBody(DownloadTask task, ResponseBody body, File file, DownloadCallback<DownloadTask> callback) throws IOException {
        long downloaded = task.getDownloaded();
        long total = body.contentLength() < 0 ? -1 : downloaded + body.contentLength();
        task.setTotalSize(total);
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, true)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                downloaded += read;
                task.setDownloaded(downloaded);
                if (total > 0) {
                    callback.onProgress(downloaded, total);
                }
            }
        } finally {
            body.close();
        }
    }
}
