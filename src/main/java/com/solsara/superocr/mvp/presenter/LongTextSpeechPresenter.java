/*
 * Runs the long-text speech screen: on creation it builds a category row and a voice row, creates
 * the speed/volume popup, then chains a token request, a category request and a voice request,
 * marking the first category and the first voice. Tapping a category reloads the voice row through
 * loadVoices, and loadVoicesAndSelect restores a given category and voice. checkBalanceAndProceed
 * checks the account amount before opening the order screen. submitTask sends the text with the
 * selected voice name and the speed and volume held in fields, then on success shows a popup whose
 * finish callback closes the activity; a failure shows the error's message.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.Editable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solsara.superocr.R;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.LoadingDialog;
import com.solsara.superocr.app.util.RxUtils;
import com.solsara.superocr.app.util.SignUtils;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.contract.SearchView;
import com.solsara.superocr.contract.TtsModel;
import com.solsara.superocr.base.common.storage.UserInfoHolder;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.GetAccTokenBean;
import com.solsara.superocr.mvp.model.entity.TtsBean;
import com.solsara.superocr.mvp.model.entity.TtsTypeBean;
import com.solsara.superocr.mvp.ui.activity.VipRechargeActivity;
import com.solsara.superocr.mvp.ui.activity.textspeech.OrderDetailsActivity;
import com.solsara.superocr.mvp.ui.adapter.AliSpeechAdapter;
import com.solsara.superocr.mvp.ui.adapter.TypeAdapter;
import com.solsara.superocr.mvp.ui.popup.LongVoiceSettingPopup;
import com.solsara.superocr.mvp.ui.popup.SuccessPopup;
import com.solsara.superocr.mvp.ui.weight.TopSmoothScroller;
import com.solsara.superocr.rxbus.RxBus;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 长文本语音合成 Presenter
 * 管理音色选择、语速音量设置、制作任务提交
 */
@ActivityScope
public class LongTextSpeechPresenter extends BasePresenter<TtsModel, SearchView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Starts at 34. loadTokenAndTypes sets it to 51 when the voice list ends up empty and to 17
     * otherwise.
     */
    public int resultState = 34;
    private AliSpeechAdapter speechAdapter;
    private TypeAdapter typeAdapter;
    private LongVoiceSettingPopup settingPopup;
    private TopSmoothScroller smoothScroller;
    /**
     * speed and volume start at 0 and 100 and change only in onSettingConfirm, so a task submitted
     * without confirming the popup sends 0 and 100.
     */
    private int speed = 0;
    private int volume = 100;
    /**
     * While this is true, checkBalanceAndProceed opens nothing. This class only ever clears it, in
     * both outcomes of submitTask.
     */
    public boolean submitting = false;

    @Inject
    public LongTextSpeechPresenter(TtsModel model, SearchView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // The adapters must exist before loadTokenAndTypes, because its callbacks write into
        // typeAdapter and speechAdapter. The popup must exist before showSettingPopup can be
        // called.
        initAdapters();
        initSettingPopup();
        loadTokenAndTypes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the base teardown has run.
        this.rxErrorHandler = null;
        this.application = null;
    }

    /**
     * 初始化语速音量设置弹窗
     * 设置确认回调更新语速和音量值
     */
    private void initSettingPopup() {
        settingPopup = new LongVoiceSettingPopup(mRootView.getActivity());
        settingPopup.setSettingListener(new LongVoiceSettingPopup.LongVoiceSettingListener() {
            @Override
            public void onSettingConfirm(int speed, int volume) {
                // The qualifier is needed because the parameters shadow the fields; without it the
                // assignments would only change the parameters.
                LongTextSpeechPresenter.this.speed = speed;
                LongTextSpeechPresenter.this.volume = volume;
            }

            @Override
            public void onSampleSelected(String text) {
                // Inserts the sample at the cursor. For example, with the cursor at 5 in
                // "HelloWorld", inserting "X" gives "HelloXWorld".
                int index = mRootView.getSearchEdit().getSelectionStart();
                Editable editable = mRootView.getSearchEdit().getText();
                editable.insert(index, text);
            }
        });
    }

    /**
     * 初始化适配器
     * 音色列表适配器和分类适配器
     */
    private void initAdapters() {
        // Created once here and reused by every delayed scroll in loadVoicesAndSelect.
        smoothScroller = new TopSmoothScroller(mRootView.getActivity());
        speechAdapter = new AliSpeechAdapter();
        mRootView.getRecyclerView().setAdapter(speechAdapter);
        ArmsUtils.configRecyclerView(mRootView.getRecyclerView(), new LinearLayoutManager(mRootView.getActivity(), LinearLayoutManager.HORIZONTAL, false));

        typeAdapter = new TypeAdapter();
        mRootView.getSecondRecyclerView().setAdapter(typeAdapter);
        ArmsUtils.configRecyclerView(mRootView.getSecondRecyclerView(), new LinearLayoutManager(mRootView.getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // A category tap passes its id to loadVoices, which replaces the voice row and selects its
        // first voice.
        typeAdapter.setTypeListener(typeId -> loadVoices(typeId));
    }

    private void showSuccessPopup() {
        // Closes any loading dialog first so it does not stay on screen under the popup.
        LoadingDialog.dismissDialog();
        XPopup.Builder builder = new XPopup.Builder(mRootView.getActivity());
        builder.isDestroyOnDismiss(true);
        BasePopupView popupView = new SuccessPopup(mRootView.getActivity(), application.getString(R.string.make_success_tip), new SuccessPopup.SuccessFinishListener() {
            @Override
            public void onFinish() {
                // Finishing the activity is the only action taken when the popup ends.
                mRootView.getActivity().finish();
            }
        });
        builder.asCustom(popupView);
        popupView.show();
    }

    /**
     * Reuses the single settingPopup built in onCreate rather than creating a new one.
     */
    public void showSettingPopup() {
        XPopup.Builder builder = new XPopup.Builder(mRootView.getActivity());
        builder.isDestroyOnDismiss(true);
        builder.asCustom(settingPopup);
        settingPopup.show();
    }

    /**
     * 检查输入内容和余额
     * 余额充足时打开订单详情页，否则跳转充值页
     */
    public void checkBalanceAndProceed() {
        if (EmptyUtils.isEmptyString(mRootView.getSearchEdit().getText().toString())) {
            ToastUtils.showLongIn(mRootView.getActivity(), application.getString(R.string.input_content));
            return;
        }
        // Sends the user to recharge when the amount is zero or below the cale value. For example,
        // amount 5 with cale 8 opens recharge, while amount 10 with cale 8 continues.
        if (UserInfoHolder.getInfo().getAmount() == 0 || UserInfoHolder.getInfo().getAmount() < UserInfoHolder.getInfo().getCale()) {
            ArmsUtils.startActivity(VipRechargeActivity.class);
            return;
        }
        if (!submitting) {
            Intent intent = new Intent(mRootView.getActivity(), OrderDetailsActivity.class);
            // The order screen receives getMaxCount as "length". The request code 0 identifies the
            // result when the activity receives it.
            intent.putExtra("length", mRootView.getMaxCount());
            mRootView.getActivity().startActivityForResult(intent, 0);
        }
    }

    /**
     * 提交制作任务到服务器
     * 提交文本、音色、语速、音量等参数
     */
    public void submitTask() {
        // A fixed pause marker and a trailing notice are appended to the typed text. The whole
        // string is what gets logged and sent.
        String text = mRootView.getSearchEdit().getText().toString() + "[p1000]以上内容由AI合成";
        LogUtils.debugInfo("LongTextSpeechPresenter", "=== 开始制作长语音 ===");
        LogUtils.debugInfo("LongTextSpeechPresenter", "文本内容: " + text);
        LogUtils.debugInfo("LongTextSpeechPresenter", "语音: " + speechAdapter.getSelectedName() + ", 语速: " + speed + ", 音量: " + volume);
        
        // Sends the "mp3" format, the selected voice name, the current speed and volume, and the
        // current user id. bindLifecycle ties the request to the view.
        mModel.processPOSTRequest(text, "mp3", speechAdapter.getSelectedName(), speed, volume, UserManager.getCurrentUser().getUserId())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean response) {
                        LogUtils.debugInfo("LongTextSpeechPresenter", "✓ 制作任务提交成功，等待服务器生成音频文件");
                        LogUtils.debugInfo("LongTextSpeechPresenter", "提示: 音频文件生成后，请在文件列表中下载，下载完成后会自动添加 AIGC 元数据标识");
                        LoadingDialog.dismissDialog();
                        // Clearing the flag lets checkBalanceAndProceed open the order screen
                        // again.
                        submitting = false;
                        showSuccessPopup();
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("LongTextSpeechPresenter", "✗ 制作任务提交失败: " + t.getMessage());
                        LoadingDialog.dismissDialog();
                        submitting = false;
                        // Only the failure branch posts this RxBus event, keyed
                        // "LongFileListFragment".
                        RxBus.post("LongFileListFragment", "LongFileListFragment");
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取访问令牌后依次加载分类列表和第一个分类下的音色列表
     */
    public void loadTokenAndTypes() {
        long t = System.currentTimeMillis();
        // The signature is computed from the current timestamp plus a fixed salt, and the same
        // timestamp is sent next to it.
        String sign = SignUtils.sign(t + "YOUR_SIGN_SALT");
        RxUtils.loadingMode = 1;
        // The chain runs token, then categories, then voices in order. Each request runs on io,
        // and adapter updates run on the main thread. The subscribeOn(mainThread) placed just
        // below doOnSubscribe makes showLoading run on the main thread.
        mModel.GetAccToken(String.valueOf(t), sign)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<GetAccTokenBean>() {
                    @Override
                    public void accept(GetAccTokenBean accTokenBean) throws Exception {
                        EmptyUtils.isNotEmptyObject(accTokenBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<GetAccTokenBean, ObservableSource<BaseBean<List<TtsTypeBean>>>>() {
                    @Override
                    public ObservableSource<BaseBean<List<TtsTypeBean>>> apply(GetAccTokenBean accTokenBean) throws Exception {
                        // The token value is not passed on. It only gates the category request,
                        // which starts once the token emits.
                        return mModel.GetCategoryList();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(baseResponse -> {
                    // Replaces the categories and marks the first one through setBox. An empty
                    // list leaves nothing marked.
                    typeAdapter.setNewData(baseResponse.getData());
                    if (typeAdapter.getData().size() > 0) {
                        typeAdapter.getData().get(0).setBox(true);
                        typeAdapter.notifyItemChanged(0);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<BaseBean<List<TtsTypeBean>>, ObservableSource<BaseBean<List<TtsBean>>>>() {
                    @Override
                    public ObservableSource<BaseBean<List<TtsBean>>> apply(BaseBean<List<TtsTypeBean>> listBaseBean) throws Exception {
                        // Falls back to id "0" when the category response or its list is empty.
                        // Otherwise it uses the first category's id.
                        String id = "0";
                        if (EmptyUtils.isNotEmptyObject(listBaseBean) && EmptyUtils.isNotEmptyCollection(listBaseBean.getData())) {
                            id = listBaseBean.getData().get(0).getId();
                        }
                        return mModel.GetAnlyList(id);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally hides the loading view on success, on error and on disposal
                        // alike.
                        mRootView.hideLoading();
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseBean<List<TtsBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<TtsBean>> response) {
                        // An empty response keeps the previous voice list, so the size check below
                        // then measures that older list.
                        if (EmptyUtils.isNotEmptyObject(response)) {
                            speechAdapter.setNewData(response.getData());
                        }
                        if (speechAdapter.getData().size() <= 0) {
                            resultState = 51;
                        } else {
                            // The first voice becomes the default selection, and its name is what
                            // submitTask later sends.
                            speechAdapter.markSelected(0);
                            resultState = 17;
                        }
                    }
                });
    }


    /**
     * 加载指定分类下的音色列表
     * 加载成功后选中指定音色并滚动
     */
    public void loadVoicesAndSelect(String id, int voicePosition) {
        // Example: with id "3" and voicePosition 5, this loads the voices for "3", selects the
        // category row whose id is "3", marks voice 5, and two seconds later scrolls the voice row
        // to position 5.
        mModel.GetAnlyList(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<TtsBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<TtsBean>> response) {
                        if (EmptyUtils.isNotEmptyObject(response)) {
                            speechAdapter.setNewData(response.getData());
                        }
                        // Every category row whose id matches is selected. If none matches, the
                        // category selection stays as it was.
                        for (int i = 0; i < typeAdapter.getData().size(); i++) {
                            if (id.equals(typeAdapter.getData().get(i).getId())) {
                                typeAdapter.selectItem(i);
                            }
                        }
                        if (speechAdapter.getData().size() > 0) {
                            speechAdapter.markSelected(voicePosition);
                        }
                        // The scroll is posted after 2000 ms and runs even when the voice list is
                        // empty.
                        mRootView.getRecyclerView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                smoothScroller.setTargetPosition(voicePosition);
                                mRootView.getRecyclerView().getLayoutManager().startSmoothScroll(smoothScroller);
                            }
                        }, 2000);

                    }
                });
    }

    /**
     * 获取指定分类下的音色列表
     */
    private void loadVoices(String id) {
        // Behaves like the last step of loadTokenAndTypes: it replaces the voices and marks the
        // first one.
        mModel.GetAnlyList(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<TtsBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<TtsBean>> response) {
                        if (EmptyUtils.isNotEmptyObject(response)) {
                            speechAdapter.setNewData(response.getData());
                        }
                        if (speechAdapter.getData().size() > 0) {
                            speechAdapter.markSelected(0);
                        }
                    }
                });
    }

}
