/*
 * View contract for a screen with header and footer layouts, a logo, hint and header texts, source
 * and target EditTexts, plus showTip and showError message hooks.
 */
package com.solsara.superocr.contract;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.mvp.IView;

public interface TranslateView extends IView {
    RelativeLayout getHeaderLayout();

    RelativeLayout getFooterLayout();

    ImageView getLogoView();

    void showTip(String message);

    TextView getHintText();

    void showError(String message);

    String getInputText();

    Activity getActivity();

    TextView getHeaderText();

    EditText getSourceEdit();

    EditText getTargetEdit();
}
