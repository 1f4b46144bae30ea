/*
 * Drives the camera screen: a horizontal title strip chooses the recognition mode, the shutter
 * acts according to the selected strip position, and finished photos either open
 * PictureRecognitionActivity or pile up in a thumbnail strip for a later WordListActivity.
 * initViews must run first because it builds both adapters that scrollToCenter touches. The title
 * strip is padded with null items at both ends so the first and last real titles can reach the
 * centre, and currentPosition is always an index into that padded list. The selected position, the
 * photo list and the path list are shared between the scroll listeners, the camera callbacks and
 * the shutter handler.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.solsara.superocr.app.util.DensityUtils;
import com.solsara.superocr.R;
import com.solsara.superocr.app.constant.StoragePaths;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.app.util.PairUtils;
import com.solsara.superocr.app.util.FileUtils;
import com.solsara.superocr.contract.CameraContract;
import com.solsara.superocr.contract.CameraPreviewView;
import com.solsara.superocr.mvp.model.entity.FileTitle;
import com.solsara.superocr.mvp.model.entity.ManyPictures;
import com.solsara.superocr.mvp.ui.activity.PictureRecognitionActivity;
import com.solsara.superocr.mvp.ui.activity.WordListActivity;
import com.solsara.superocr.mvp.ui.adapter.MAdapter;
import com.solsara.superocr.mvp.ui.adapter.PicturesAdapter;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CameraPresenter extends BasePresenter<CameraContract, CameraPreviewView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    private List<FileTitle> titles = new ArrayList<>();
    private MAdapter titleAdapter;
    private DecelerateInterpolator interpolator = new DecelerateInterpolator();
    /**
     * Refilled on each user-driven idle state with (position, pixel distance from centerX) pairs
     * for the three items around the visible middle.
     */
    private List<PairUtils.Pair> centerCandidates = new ArrayList<>();
    private int centerX;
    /**
     * Index into the padded titles list, set only by scrollToCenter after clamping; onShutterClick
     * switches on it.
     */
    private int currentPosition = 0;
    private boolean singleRecognitionMode, multiPictureMode;
    /**
     * Number of null items added at each end of titles; stays 0 until the first global layout
     * measures the strip.
     */
    private int paddingCount = 0;
    /**
     * Set by any touch on the title strip so the next idle state snaps to the nearest item;
     * programmatic scrolls leave it false, so a snap never triggers another snap.
     */
    private boolean userScrolling = false;
    private PicturesAdapter picturesAdapter;
    private List<ManyPictures> pictures = new ArrayList<>();
    /**
     * Position requested through the "number" intent extra, defaulting to 2.
     */
    private int defaultNumber = 2;
    /**
     * True while a two-step scroll to a position above 4 is waiting for the first step to start
     * moving.
     */
    private boolean scrollPending;
    /**
     * Message 0 is the delayed second step of that two-step scroll.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                scrollToCenter(defaultNumber);
            }
        }
    };

    @Inject
    public CameraPresenter(CameraContract model, CameraPreviewView rootView) {
        super(model, rootView);
    }

    /**
     * Removing message 0 keeps a pending delayed scroll from running against a torn-down view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        application = null;
        if (handler != null) {
            handler.removeMessages(0);
            handler = null;
        }
    }

    private void initScrollListeners() {
        mRootView.getResultList().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the settled state matters; intermediate drag and fling states are ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int first = layoutManager.findFirstVisibleItemPosition();
                    int last = layoutManager.findLastVisibleItemPosition();
                    LogUtils.debugInfo("ccb", "onScrollStateChanged:首个item: " + first + "  末尾item:" + last);
                    if (userScrolling) {
                        userScrolling = false;
                        // Example: first 3 and last 7 give center 5, and positions 4, 5 and 6 are
                        // then measured against centerX.
                        int center = first + (last - first) / 2;
                        centerCandidates.clear();
                        // Skipped when center is 0, since center - 1 would be -1.
                        if (center != 0) {
                            for (int i = center - 1; i < center + 2; i++) {
                                View view = recyclerView.getLayoutManager().findViewByPosition(i);
                                int left = view.getLeft() + view.getWidth() / 2;
                                centerCandidates.add(new PairUtils.Pair(i, Math.abs(centerX - left)));
                            }
                            // The candidate chosen by PairUtils.findMinSecond supplies the
                            // position to snap to through its first value.
                            center = PairUtils.findMinSecond(centerCandidates).first;
                        }
                        scrollToCenter(center);
                        mRootView.getRootLayout().setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Forces every visible title to redraw on each scroll step.
                for (int i = 0; i < recyclerView.getChildCount(); i++)
                    recyclerView.getChildAt(i).invalidate();
                LogUtils.debugInfo(TAG, "onScrolled: " + scrollPending + "///" + defaultNumber);
                if (scrollPending) {
                    scrollPending = false;
                    // Waits 350 ms after the first step begins before scrolling to defaultNumber,
                    // because scrollToCenter returns early when the target item has no view yet.
                    handler.sendEmptyMessageDelayed(0, 350);
                }
            }
        });
        // Returning false leaves the touch to the RecyclerView so dragging still works; the
        // listener only records that the user is involved.
        mRootView.getResultList().setOnTouchListener((v, event) -> {
            userScrolling = true;
            return false;
        });
    }


    private void initPicturesList() {
        LogUtils.debugInfo(TAG, "inAdapter: ");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mRootView.getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRootView.getHistoryList().setLayoutManager(linearLayoutManager);
        picturesAdapter = new PicturesAdapter(pictures, mRootView.getActivity());
        mRootView.getHistoryList().setAdapter(picturesAdapter);
        // Deletes the photo file first, then removes the entry and refreshes the strip.
        picturesAdapter.setOnDeleteListener(position -> {
            FileUtils.deleteFile(pictures.get(position).getPhotoImages());
            picturePaths.remove(pictures.get(position).getPhotoImages());
            pictures.remove(position);
            picturesAdapter.setPictures(pictures);
        });
    }

    private void initCameraCallbacks() {
        mRootView.getCameraView().addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                LogUtils.debugInfo(TAG, "onPictureTaken: ");
                FileUtils.createDirectory(StoragePaths.tempPicDir);
                // In multi-picture mode every shot gets a new file in the temp directory;
                // otherwise each shot overwrites the single originalPhotoPath file.
                if (multiPictureMode) {
                    File photo2 = new File(StoragePaths.tempPicDir + FileUtils.getTimeString() + ".JPG");
                    LogUtils.debugInfo(TAG, "onPictureTaken: " + photo2.getAbsolutePath());
                    result.toFile(photo2, multiPhotoCallback);
                } else {
                    File photo = new File(StoragePaths.originalPhotoPath);
                    result.toFile(photo, singlePhotoCallback);
                }
            }
        });
    }


    /**
     * Opens recognition with "ocrname" 1 for single-recognition shots and 4 when
     * singleRecognitionMode is false.
     */
    private FileCallback singlePhotoCallback = new FileCallback() {
        @Override
        public void onFileReady(@Nullable File file) {
            LogUtils.debugInfo(TAG, "onFileReady: " + file);
            Intent intent = new Intent(mRootView.getActivity(), PictureRecognitionActivity.class);
            intent.putExtra("ocrname", singleRecognitionMode ? 1 : 4);
            ArmsUtils.startActivity(intent);
        }
    };
    /**
     * Paths of multi-picture shots, handed to WordListActivity by openWordList and then emptied.
     */
    ArrayList<String> picturePaths = new ArrayList<>();
    /**
     * Appends the saved photo to both the thumbnail list and picturePaths.
     */
    private FileCallback multiPhotoCallback = new FileCallback() {
        @Override
        public void onFileReady(@Nullable File file) {
            if (file == null)
                return;
            String imageurl = file.getAbsolutePath();
            LogUtils.debugInfo(TAG, "onFileReady: " + imageurl);
            ManyPictures picture = new ManyPictures();
            picture.setPhotoImages(imageurl);
            pictures.add(picture);
            picturesAdapter.setPictures(pictures);
            picturePaths.add(imageurl);
        }
    };

    /**
     * Prepends paddingCount nulls, then appends as many, so every real title index shifts up by
     * paddingCount.
     */
    private void addPaddingItems() {
        for (int i = 0; i < paddingCount; i++) {
            titles.add(0, null);
        }
        for (int i = 0; i < paddingCount; i++) {
            titles.add(null);
        }
    }

    private void initTitleList() {
        for (int i = 0; i < StoragePaths.ocrModeNames.length; i++) {
            FileTitle title = new FileTitle(StoragePaths.ocrModeNames[i]);
            titles.add(title);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mRootView.getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRootView.getResultList().setLayoutManager(linearLayoutManager);
        titleAdapter = new MAdapter(titles, mRootView.getActivity());
        mRootView.getResultList().setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(this::scrollToCenter);
        // Runs once, when the strip first has a measured width, and unregisters itself so padding
        // is never added twice.
        mRootView.getResultList().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRootView.getResultList().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                centerX = mRootView.getResultList().getWidth() / 2;
                int itemWidth = DensityUtils.dpToPx(mRootView.getActivity(), 100.0F);
                // Example: 1080 px wide with 100 dp items at 300 px gives (1080 / 300 + 1) / 2 =
                // (3 + 1) / 2 = 2 padding items per side.
                paddingCount = (mRootView.getResultList().getWidth() / itemWidth + 1) / 2;
                addPaddingItems();
                // Scroll listeners are attached only after padding exists, so snapping always
                // works on the padded list.
                initScrollListeners();
            }
        });
        // Delayed 100 ms so the initial selection follows layout and padding.
        mRootView.getResultList().postDelayed(() -> {
            defaultNumber = mRootView.getActivity().getIntent().getIntExtra("number", 2);
            // Targets above 4 are reached in two steps: scroll to 4 now and let onScrolled
            // schedule the real target.
            if (defaultNumber > 4) {
                scrollPending = true;
                scrollToCenter(4);
            } else {
                scrollToCenter(defaultNumber);
            }
        }, 100);
    }

    /**
     * Position 3 collects up to five photos; position 4 takes a single shot with
     * singleRecognitionMode off; 0 to 2, 5 and 6 take a single shot with it on; anything else does
     * nothing.
     */
    public void onShutterClick() {
        switch (currentPosition) {
            case 3:
                mRootView.getRootLayout().setVisibility(View.VISIBLE);
                // Calls takePicture() on the camera view only while fewer than five photos are held;
                // otherwise it shows the more_five toast instead.
                if (pictures.size() < 5) {
                    multiPictureMode = true;
                    mRootView.getCameraView().takePicture();
                } else
                    ToastUtils.showShort(application.getString(R.string.more_five));
                break;
            case 0:
            case 1:
            case 2:
            case 5:
            case 6:
                multiPictureMode = false;
                singleRecognitionMode = true;
                mRootView.getCameraView().takePicture();
                break;
            case 4:
                multiPictureMode = false;
                singleRecognitionMode = false;
                mRootView.getCameraView().takePicture();
                break;
            default:
                break;
        }
    }

    /**
     * titleAdapter and picturesAdapter must both exist before the first scrollToCenter, which runs
     * 100 ms after initTitleList.
     */
    public void initViews() {
        initTitleList();
        initPicturesList();
        initCameraCallbacks();
    }

    /**
     * Clamps the position into the real-title range, records it, and smooth-scrolls the item's
     * centre onto centerX; it also hides the photo strip and discards the collected thumbnails and
     * their paths.
     */
    private void scrollToCenter(int position) {
        // With paddingCount 2 and 11 items, any request ends up between 2 and 11 - 2 - 1 = 8.
        position = Math.max(position, paddingCount);
        LogUtils.debugInfo(TAG, "scrollToCenter1111: " + position + paddingCount);
        position = Math.min(position, titleAdapter.getItemCount() - paddingCount - 1);
        LogUtils.debugInfo(TAG, "scrollToCenter2222: " + position + (titleAdapter.getItemCount() - paddingCount - 1));
        currentPosition = position;
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRootView.getResultList().getLayoutManager();
        LogUtils.debugInfo(TAG, "scrollToCenter: " + position);
        View childView = layoutManager.findViewByPosition(position);
        // An off-screen item has no view, so nothing scrolls or changes selection, though
        // currentPosition has already been updated.
        if (childView == null)
            return;

        // Example: left 600, width 300 and centerX 540 give 600 - 540 + 150 = 210 px to scroll
        // right.
        int distanceToCenter = childView.getLeft() - centerX + childView.getWidth() / 2;
        mRootView.getResultList().smoothScrollBy(distanceToCenter, 0, interpolator);
        titleAdapter.setSelectedPosition(position);
        mRootView.getRootLayout().setVisibility(View.GONE);
        pictures.clear();
        picturePaths.clear();
        picturesAdapter.notifyDataSetChanged();
    }

    /**
     * Passes the collected paths under "temp", then clears them and hides the photo strip; the
     * thumbnail list itself is left untouched.
     */
    public void openWordList() {
        LogUtils.debugInfo(TAG, "getLiteracy: " + picturePaths.size());
        Intent intent = new Intent(mRootView.getActivity(), WordListActivity.class);
        intent.putStringArrayListExtra("temp", picturePaths);
        ArmsUtils.startActivity(intent);
        picturePaths.clear();
        mRootView.getRootLayout().setVisibility(View.GONE);
    }
}
