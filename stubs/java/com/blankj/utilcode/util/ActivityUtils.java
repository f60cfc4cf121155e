// Stand-in for AndroidUtilCode's ActivityUtils (not served): only what the app calls.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Starts from the top live activity, or from the app in a new task. */
    public static void startActivity(Class<?> clz) {
        Context context = Utils.ACTIVITIES.isEmpty() ? Utils.getApp() : Utils.ACTIVITIES.get(Utils.ACTIVITIES.size() - 1);
        Intent intent = new Intent(context, clz);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Finishes every live activity of exactly that class. */
    public static void finishActivity(Class<?> clz) {
        for (Activity activity : new ArrayList<>(Utils.ACTIVITIES)) {
            if (activity.getClass() == clz && !activity.isFinishing()) activity.finish();
        }
    }
}
