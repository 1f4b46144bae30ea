/*
 * Stand-in for the feedback/report SDK's FeedbackManager (com.example.feedback), written for this
 * project: the SDK opens its own report screen backed by its vendor's server, which can't be had
 * here, so start() only says so in a Toast and the log.
 */
package com.example.feedback;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

public class FeedbackManager {
    private static final FeedbackManager INSTANCE = new FeedbackManager();

    public static FeedbackManager getInstance() {
        return INSTANCE;
    }

    public void start(Activity activity, String userName, String userId, String appInfo) {
        Log.i("FeedbackManager", "report requested by " + userId + " (" + appInfo + "): no report service here");
        Toast.makeText(activity, "Report service unavailable", Toast.LENGTH_SHORT).show();
    }
}
