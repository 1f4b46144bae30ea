/*
 * The WebView the agreement and privacy screens show their pages in.
 */
package com.solsara.superocr.mvp.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MyWebView extends WebView {

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
