/*
 * View contract exposing an ImageView, title and subtitle TextViews, the FragmentActivity, and
 * showUsageInfo taking a message String.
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

    void showUsageInfo(String message);

    TextView getSubtitleText();
}
