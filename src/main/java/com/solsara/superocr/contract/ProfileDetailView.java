/*
 * View contract exposing an ImageView, title and subtitle TextViews, the FragmentActivity, and
 * showMessage3 taking a message String.
 */
package com.solsara.superocr.contract;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IView;

public interface ProfileDetailView extends IView {
    ImageView getImageView();

    TextView getTitleText();

    FragmentActivity getFragmentActivity();

    void showMessage3(String message);

    TextView getSubtitleText();
}
