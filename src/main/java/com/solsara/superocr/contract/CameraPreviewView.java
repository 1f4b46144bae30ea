/*
 * View contract handing a presenter the CameraView, the root RelativeLayout, two RecyclerViews for
 * results and history, and the Activity.
 */
package com.solsara.superocr.contract;

import android.app.Activity;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;
import com.otaliastudios.cameraview.CameraView;

public interface CameraPreviewView extends IView {
    CameraView getCameraView();

    RelativeLayout getRootLayout();

    RecyclerView getResultList();

    Activity getActivity();

    RecyclerView getHistoryList();
}
