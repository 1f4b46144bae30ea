/*
 * Shows a horizontal strip of voice categories and a three-column grid of sample voices, and
 * returns the user's pick to the calling activity. On create, loadCategories fetches the
 * categories, marks the first one, then loads that category's voices in a single reactive chain.
 * Tapping a category runs loadVoices for its id. Playback goes through the shared PlayerManager
 * singleton, whose callbacks redraw the grid cell at the adapter's last clicked position. The
 * chosen category id and cell position go back in the activity result. categoryId is shared by the
 * loaders, the type click handler and the result intent.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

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
import com.solsara.superocr.contract.ShortAuditionListView;
import com.solsara.superocr.contract.TtsCategoryModel;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.TtsBean;
import com.solsara.superocr.mvp.ui.adapter.ShortVoiceListAdapter;
import com.solsara.superocr.mvp.ui.adapter.TypeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ShortAuditionListPresenter extends BasePresenter<TtsCategoryModel, ShortAuditionListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Starts at 34; loadCategories sets it to 51 when the loaded voice list is empty and to 17
     * otherwise, and loadVoices sets 17 only on a non-empty list.
     */
    public int status = 34;
    private ShortVoiceListAdapter voiceAdapter;

    /**
     * Holds the category whose voices are shown, and is returned as the "_id" extra. It stays "0"
     * until the first category arrives or a category is tapped.
     */
    private String categoryId = "0";
    private TypeAdapter typeAdapter;

    @Inject
    public ShortAuditionListPresenter(TtsCategoryModel model, ShortAuditionListView rootView) {
        super(model, rootView);
    }


    /**
     * Releases the process-wide player when the lifecycle owner is destroyed, so playback does not
     * outlive the screen.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroyMedia() {
        PlayerManager.getInstance().release();
    }

    /**
     * Player callbacks are registered first, but their bodies only use voiceAdapter when an event
     * fires. initViews must run before loadCategories, because both load paths write into
     * typeAdapter and voiceAdapter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        initTtsCallbacks();
        initViews();
        loadCategories();
    }

    /**
     * Drops the error handler after base cleanup, so subscriptions created afterwards would
     * receive null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    private void initViews() {
        voiceAdapter = new ShortVoiceListAdapter();
        // The voice list is laid out as a grid three cells wide.
        mRootView.getListRecyclerView().setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 3));
        mRootView.getListRecyclerView().setAdapter(voiceAdapter);
        voiceAdapter.setVoiceListener(new ShortVoiceListAdapter.VoiceListener() {
            @Override
            public void playDemo(String url) {
                PlayerManager.getInstance().play(url);
            }

            @Override
            public void setResult(int position) {

                Log.d(TAG, "setResult23232323: ");
                Intent intent = new Intent();
                intent.putExtra("_id", categoryId);
                intent.putExtra("_position", position);
                mRootView.getActivity().setResult(Activity.RESULT_OK, intent);
                mRootView.getActivity().finish();
            }
        });

        typeAdapter = new TypeAdapter();
        mRootView.getRecyclerView().setAdapter(typeAdapter);
        ArmsUtils.configRecyclerView(mRootView.getRecyclerView(), new LinearLayoutManager(mRootView.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Switching category pauses any sample, clears the highlighted play position with -1, and
        // reloads the grid for the new id. categoryId is updated first, so a later setResult
        // reports the new category.
        typeAdapter.setTypeListener(id -> {
            categoryId = id;
            PlayerManager.getInstance().pause();
            voiceAdapter.setPlayPosition(-1);
            loadVoices(id);
        });
    }

    private void initTtsCallbacks() {
        PlayerManager.getInstance().init();
        // Each player event rewrites the state of the last clicked item: prepared sets 4, play
        // sets 3, and completion, error and stop set 1. Only that one cell is then redrawn.
        PlayerManager.getInstance().setListener(new PlayerListener() {
            @Override
            public void onPrepared() {
                voiceAdapter.getData().get(voiceAdapter.getLastClickPosition()).setState(4);
                voiceAdapter.notifyItemChanged(voiceAdapter.getLastClickPosition());
            }

            @Override
            public void onCompletion() {
                voiceAdapter.getData().get(voiceAdapter.getLastClickPosition()).setState(1);
                voiceAdapter.notifyItemChanged(voiceAdapter.getLastClickPosition());

            }

            @Override
            public void onError(String error) {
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



    public void loadCategories() {
        // Sets the shared RxUtils.loadingMode to 1 (in-page state view) before the first category request.
        RxUtils.loadingMode = 1;
        mModel.GetCategoryList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // The loading indicator is shown when the chain is subscribed, and hidden by
                    // doFinally on both success and error.
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(categoryResponse -> {
                    // Category results go into the strip on the main thread before the chain
                    // switches back to io for the voice request.
                    typeAdapter.setNewData(categoryResponse.getData());
                    if (typeAdapter.getData().size() > 0) {
                        // Marks the first category as selected so the strip agrees with the voices
                        // loaded below it.
                        typeAdapter.getData().get(0).setBox(true);
                        typeAdapter.notifyItemChanged(0);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(categoryResponse -> {
                    if (EmptyUtils.isNotEmptyObject(categoryResponse) && EmptyUtils.isNotEmptyCollection(categoryResponse.getData())) {
                        // The first category's id replaces categoryId, and that id drives the
                        // follow-up voice request.
                        categoryId = categoryResponse.getData().get(0).getId();
                    }
                    // flatMap chains the voice request behind the category request, so one
                    // subscriber receives only the voice list.
                    return mModel.GetAnlyList(categoryId);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<TtsBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<TtsBean>> listBaseBean) {
                        // A null response leaves the previous grid data in place, and status is
                        // then derived from whatever the adapter holds.
                        if (EmptyUtils.isNotEmptyObject(listBaseBean)) {
                            voiceAdapter.setNewData(listBaseBean.getData());
                        }
                        if (voiceAdapter.getData().size() <= 0) {
                            status = 51;
                        } else status = 17;
                    }
                });
    }

    /**
     * Loads voices for a tapped category through RxUtils.applySchedulers, which drives the view's
     * loading.
     */
    private void loadVoices(String id) {
        mModel.GetAnlyList(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<TtsBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<TtsBean>> listBaseBean) {
                        if (EmptyUtils.isNotEmptyObject(listBaseBean)) {
                            voiceAdapter.setNewData(listBaseBean.getData());
                            // Unlike loadCategories, an empty result leaves status at its previous
                            // value.
                            if (voiceAdapter.getData().size() > 0) {
                                status = 17;
                            }
                        }
                    }
                });
    }


}
