// Stand-in for the MVPArms framework (com.jess.arms), written for this project from the calls the app makes.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the application's live activities (fed by the framework's activity callbacks) and which
 * one is in the foreground.
 */
public final class AppManager {
    private static AppManager sAppManager;

    private final Application application;
    private final List<Activity> activities = new ArrayList<>();
    private Activity currentActivity;

    public AppManager(Application application) {
        this.application = application;
        sAppManager = this;
    }

    /** The manager of the running application, or null before it has started. */
    public static AppManager getAppManager() {
        return sAppManager;
    }

    public Application getApplication() {
        return application;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    /** The resumed activity if any, else the most recently created live activity, else null. */
    public Activity getTopActivity() {
        if (currentActivity != null) {
            return currentActivity;
        }
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes every live activity of the given class. */
    public void killActivity(Class<?> activityClass) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(activityClass)) {
                activity.finish();
            }
        }
    }

    /** Finishes every live activity. */
    public void killAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
