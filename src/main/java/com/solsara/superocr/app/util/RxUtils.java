/*
 * Rx helpers for the presenters. applySchedulers(view) runs a request on io and delivers it on
 * the main thread, calls the view's showLoading when subscribed and hideLoading when it ends
 * (success, error or dispose), and ends it when the view is destroyed; applySchedulers() only
 * switches the threads. listFiles lists a directory's files, oldest first, off the main thread.
 * loadingMode is the one switch the text-to-speech and recharge screens read in showLoading and
 * hideLoading: 1 shows loading in the screen's own state view, any other value a loading dialog;
 * a presenter sets it to 1 before its first page load.
 */
package com.solsara.superocr.app.util;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class RxUtils {

    public static int loadingMode;

    public static <T> ObservableTransformer<T, T> applySchedulers(IView view) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(view));
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<ArrayList<String>> listFiles(String dirPath) {
        return Observable.fromCallable(() -> {
            ArrayList<String> paths = new ArrayList<>();
            File[] files = new File(dirPath).listFiles(File::isFile);
            if (files != null) {
                Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
                for (File file : files) {
                    paths.add(file.getAbsolutePath());
                }
            }
            return paths;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
