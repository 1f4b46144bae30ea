/*
 * Runs the voice picker: a horizontal category row above a three-column voice grid, with previews
 * played through the shared PlayerManager singleton. onCreate installs the player listener, builds
 * both lists, then loads the categories and the first category's voices. typeId tracks the
 * category on display; loadTypes and each category tap update it. Choosing a voice returns typeId
 * and the position to the caller and finishes. Player callbacks update the row at the adapter's
 * last clicked position.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.RxUtils;
import com.solsara.superocr.audio.PlayerListener;
import com.solsara.superocr.audio.PlayerManager;
import com.solsara.superocr.contract.MessageListView;
import com.solsara.superocr.contract.TtsListModel;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.TtsBean;
import com.solsara.superocr.mvp.model.entity.TtsTypeBean;
import com.solsara.superocr.mvp.ui.adapter.ShortVoiceListAdapter;
import com.solsara.superocr.mvp.ui.adapter.TypeAdapter;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 长文本音色列表 Presenter
 * 管理音色列表展示、音色试听播放、音色选择
 * 音频播放器使用 PlayerManager 管理
 */
@ActivityScope
public class LongVoiceListPresenter extends BasePresenter<TtsListModel, MessageListView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Starts at 34. loadTypes sets it to 51 when the voice list is empty and to 17 otherwise.
     */
    public int resultState = 34;
    private TypeAdapter typeAdapter;
    private ShortVoiceListAdapter voiceAdapter;
    /**
     * Stays "0" if the category response is empty. setResult returns whatever this holds at that
     * moment.
     */
    private String typeId = "0";

    @Inject
    public LongVoiceListPresenter(TtsListModel model, MessageListView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // The listener callbacks read voiceAdapter, which initViews assigns. They fire only after
        // a preview is played, by which point the adapter exists.
        initPlayerListener();
        initViews();
        loadTypes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the error handler reference is dropped here. The player is released separately by
        // onDestroyMedia.
        this.rxErrorHandler = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyMedia() {
        // Releases the singleton player on ON_DESTROY so the preview does not continue after the
        // screen goes away.
        PlayerManager.getInstance().release();
    }

    private void initViews() {
        voiceAdapter = new ShortVoiceListAdapter();
        mRootView.getTopRecyclerView().setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 3));
        mRootView.getTopRecyclerView().setAdapter(voiceAdapter);
        voiceAdapter.setVoiceListener(new ShortVoiceListAdapter.VoiceListener() {
            @Override
            public void playDemo(String path) {
                // Plays the path the adapter passes for the tapped voice. The state changes for
                // that row come back through the listener set in initPlayerListener.
                PlayerManager.getInstance().play(path);
            }

            @Override
            public void setResult(int position) {
                Intent intent = new Intent();
                // For example, picking item 4 in category "2" returns "_id" = "2" and "_position"
                // = 4. This is the same pair of values that loadVoicesAndSelect accepts.
                intent.putExtra("_id", typeId);
                intent.putExtra("_position", position);
                mRootView.getActivity().setResult(Activity.RESULT_OK, intent);
                mRootView.getActivity().finish();
            }
        });

        typeAdapter = new TypeAdapter();
        mRootView.getRecyclerView().setAdapter(typeAdapter);
        ArmsUtils.configRecyclerView(mRootView.getRecyclerView(), new LinearLayoutManager(mRootView.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        typeAdapter.setTypeListener(new TypeAdapter.TypeListener() {
            @Override
            public void onTypeSelected(String id) {
                // typeId is updated before the request, so a result chosen afterwards reports the
                // new category.
                typeId = id;
                // Pausing and clearing the play position keeps the previous list's playing state
                // from carrying over to the new one.
                PlayerManager.getInstance().pause();
                voiceAdapter.setPlayPosition(-1);
                mModel.GetAnlyList(id)
                        .compose(RxUtils.applySchedulers(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseBean<List<TtsBean>>>(rxErrorHandler) {
                            @Override
                            public void onNext(BaseBean<List<TtsBean>> response) {
                                if (EmptyUtils.isNotEmptyObject(response)) {
                                    voiceAdapter.setNewData(response.getData());
                                }
                            }
                        });
            }
        });
    }

    private void initPlayerListener(){
        // init runs before setListener. The single listener maps player events to row states: 4
        // when prepared, 3 when playing, and 1 on completion, error or stop.
        PlayerManager.getInstance().init();
        PlayerManager.getInstance().setListener(new PlayerListener() {
            @Override
            public void onPrepared() {
                // Every callback targets getLastClickPosition, so only the row tapped last changes
                // state.
                voiceAdapter.getData().get(voiceAdapter.getLastClickPosition()).setState(4);
                voiceAdapter.notifyItemChanged(voiceAdapter.getLastClickPosition());
            }

            @Override
            public void onCompletion() {
                voiceAdapter.getData().get(voiceAdapter.getLastClickPosition()).setState(1);
                voiceAdapter.notifyItemChanged(voiceAdapter.getLastClickPosition());
            }

            @Override
            public void onError(String errStr) {
                voiceAdapter.getData().get(voiceAdapter.getLastClickPosition()).setState(1);
                voiceAdapter.notifyItemChanged(voiceAdapter.getLastClickPosition());
            }

            @Override
            public void onPlay() {
                voiceAdapter.getData().get(voiceAdapter.getLastClickPosition()).setState(3);
                voiceAdapter.notifyItemChanged(voiceAdapter.getLastClickPosition());
            }

            @Override
            public void onStop() {
                voiceAdapter.getData().get(voiceAdapter.getLastClickPosition()).setState(1);
                voiceAdapter.notifyItemChanged(voiceAdapter.getLastClickPosition());
            }
        });

    }

    public void loadTypes() {
        // Loads the categories, marks the first, then loads that category's voices. Requests run
        // on io, adapter updates on the main thread, and showLoading runs on the main thread
        // because of the subscribeOn that follows doOnSubscribe.
        mModel.GetCategoryList().subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(baseResponse -> {
                    // Replaces the categories and marks the first one checked. An empty list
                    // leaves nothing marked.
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
                        if (EmptyUtils.isNotEmptyObject(listBaseBean) && EmptyUtils.isNotEmptyCollection(listBaseBean.getData())) {
                            // typeId is written here on the io thread, before the voice request
                            // that uses it.
                            typeId = listBaseBean.getData().get(0).getId();
                        }
                        return mModel.GetAnlyList(typeId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally hides the loading view whether the chain succeeds, fails or is
                        // disposed.
                        mRootView.hideLoading();
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseBean<List<TtsBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<TtsBean>> response) {
                        // An empty response keeps the existing voice list, and the resultState
                        // check below then measures that list.
                        if (EmptyUtils.isNotEmptyObject(response)) {
                            voiceAdapter.setNewData(response.getData());
                        }
                        if (voiceAdapter.getData().size() <= 0) {
                            resultState = 51;
                        } else {
                            resultState = 17;
                        }
                    }
                });
    }


}
