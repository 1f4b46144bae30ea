/*
 * Stand-in for Android-SpinKit (com.github.ybq.android.spinkit), written for this project: a plain
 * indeterminate progress spinner in place of the library's animated drawables.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
