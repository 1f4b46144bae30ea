/*
 * Runs text recognition over a list of image paths, one image at a time, and shows each result in
 * a two-column grid. startRecognition builds the adapter and then either uses a cached access
 * token or fetches one. recognize encodes one file as Base64, sends it to the model, adds a
 * PicResp to results and calls itself for the next path until results is as long as picPaths. The
 * shared results list ties images to text: its size is the index of the next path, and a tapped
 * cell's position reads both results and picPaths.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.solsara.superocr.R;
import com.solsara.superocr.app.util.FileEncoder;
import com.solsara.superocr.app.util.FileUtils;
import com.solsara.superocr.app.util.RxUtils;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.contract.OcrTokenModel;
import com.solsara.superocr.contract.ToolbarView;
import com.solsara.superocr.mvp.model.entity.DiscernResp;
import com.solsara.superocr.mvp.model.entity.PicResp;
import com.solsara.superocr.mvp.model.entity.TokenResp;
import com.solsara.superocr.mvp.ui.activity.PictureRecognitionActivity;
import com.solsara.superocr.mvp.ui.adapter.WordListAdapter;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WordListPresenter extends BasePresenter<OcrTokenModel, ToolbarView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    //数据源
    public List<PicResp> results = new ArrayList<>();


    /**
     * Created and shown in startRecognition; each onNext and onError path below dismisses it.
     */
    public Dialog progressDialog; //加载对话框
    /**
     * Cached after the first token request and reused by later startRecognition calls on this
     * presenter.
     */
    private String accessToken; //识别接口token
    private WordListAdapter adapter; //适配器
    /**
     * Static, so every instance shares it and it outlives one presenter. startRecognition stores
     * the caller's list itself, so the clear() in onDestroy also empties that caller's list.
     */
    public static List<String> picPaths = new ArrayList<>(); //多个图片的path
    /**
     * Rebuilt for each recognized image and holds only that image's lines, each followed by a
     * newline.
     */
    private StringBuffer resultBuffer;//一次识别的结果集

    public WordListPresenter(OcrTokenModel model, ToolbarView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        picPaths.clear();
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * 开始识别
     */
    public void startRecognition(List<String> paths) {
        progressDialog = FileUtils.createLoadingDialog(mRootView.getActivity());
        progressDialog.show();
        // Expects results to be empty: recognize uses results.size() as the index of the next
        // path, so leftover entries would skip that many paths.
        picPaths = paths;

        mRootView.getRecyclerView().setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 2));
        adapter = new WordListAdapter(mRootView.getActivity(), results);
        mRootView.getRecyclerView().setAdapter(adapter);
        // Both branches start with picPaths.get(0), so paths must hold at least one entry.
        if (accessToken != null) {
            recognize(accessToken, picPaths.get(0));
        } else {
            fetchAccessToken();//从网络获取token
        }
        // One position indexes both lists; they line up because exactly one result is added per
        // path, in path order.
        adapter.setOnItemClickListener((view, position) -> {
            String content = results.get(position).getContent();
            String imgPath = picPaths.get(position);
            Intent intent = new Intent(mRootView.getActivity(), PictureRecognitionActivity.class);
            intent.putExtra("temp_pic", imgPath);//传递的是图片路径
            intent.putExtra("", content);
            intent.putExtra("ocrname", 2);
            ArmsUtils.startActivity(intent);
        });
    }

    /**
     * 递归图片 进行识别
     */
    public void recognize(String token, String path) {
        // The whole file is read and encoded on the calling thread; subscribeOn only moves the
        // network request to the io scheduler.
        String imageData = FileEncoder.encodeToBase64(new File(path));
        mModel.getDiscern(token, imageData)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DiscernResp>(errorHandler) {

                    @Override
                    public void onNext(DiscernResp resp) {
                        // Success means at least one word entry. For example, entries "A" and "B"
                        // give the content "A\nB\n".
                        if (resp.getWords_result() != null && resp.getWords_result().size() >= 1) { //识别成功
                            resultBuffer = new StringBuffer();
                            for (DiscernResp.Words_result result : resp.getWords_result()) {
                                resultBuffer.append(result.getWords());
                                resultBuffer.append("\n");
                            }
                            PicResp picResp = new PicResp();
                            picResp.setImg(path);
                            picResp.setContent(resultBuffer.toString());
                            results.add(picResp);
                            progressDialog.dismiss();

                            adapter.setItems(results);
                            // results.size() gives the next index: after the first image, a size
                            // of 1 picks picPaths.get(1). When the size reaches picPaths.size(),
                            // the chain stops.
                            if (results.size() < picPaths.size()) {
                                recognize(token, picPaths.get(results.size()));
                            } else if (mRootView != null) {
                                progressDialog.dismiss();

                            }


                        } else {
                            //提示没有识别到文字，再添加空字符到results
                            ToastUtils.showShort(application.getString(R.string.no_word));

                            // An image with no text still gets an entry with empty content, so
                            // results and picPaths stay aligned by index.
                            PicResp picResp = new PicResp();
                            picResp.setImg(path);
                            picResp.setContent("");
                            results.add(picResp);
                            progressDialog.dismiss();

                            adapter.setItems(results);
                            Log.d(TAG, "onNext22222222: ");

                            // Same chaining rule as the success branch, so an image with no text
                            // does not stop the remaining images.
                            if (results.size() < picPaths.size()) {
                                recognize(token, picPaths.get(results.size()));
                            } else if (mRootView != null) {
                                progressDialog.dismiss();

                            }


                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error ends the chain: later images are not processed and results
                        // keeps only the images already handled.
                        super.onError(t);
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * 从网络获取token
     */
    public void fetchAccessToken() {
        // The two credential strings are passed straight to the model's token request.
        mModel.getToken("YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<TokenResp>(errorHandler) {
                    @Override
                    public void onNext(TokenResp resp) {
                        // Caches the token in the field and then starts the chain at the first
                        // path, the same as the cached-token branch in startRecognition.
                        accessToken = resp.getAccess_token();
                        recognize(accessToken, picPaths.get(0));
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        progressDialog.dismiss();
                    }
                });
    }

}
