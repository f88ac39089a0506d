/*
 * Keeps one process-wide list of activities. push adds to it and remove drops from it. finishAll
 * finishes each listed activity that is not already finishing, empties the list and ends the
 * process.
 */
package com.belbera.bazi.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class ActivityStack {

    public static final ActivityStack instance = new ActivityStack();

    public static List<Activity> activities = new ArrayList<>();

    public final void push(Activity activity) {
        activities.add(activity);
    }

    public final void finishAll() {
        for (Object o : activities) {
            Activity activity = (Activity) o;
            if (!activity.isFinishing()) activity.finish();
        }
        activities.clear();
        // Ends the whole process, so nothing after a finishAll call runs.
        System.exit(0);
    }

    public final void remove(Activity activity) {
        if (activities.contains(activity)) activities.remove(activity);
    }

}
