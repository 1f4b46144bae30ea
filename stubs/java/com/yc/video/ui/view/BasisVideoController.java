/*
 * Stand-in for YCVideoPlayer (com.yc.video), written for this project: the controller layer laid
 * over a VideoPlayer; the stand-in player renders nothing, so the controller is an empty frame.
 */
package com.yc.video.ui.view;

import android.content.Context;
import android.widget.FrameLayout;

public class BasisVideoController extends FrameLayout {

    public BasisVideoController(Context context) {
        super(context);
    }
}
