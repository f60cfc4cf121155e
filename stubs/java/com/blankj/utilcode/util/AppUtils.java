// Stand-in for AndroidUtilCode's AppUtils (not served): only what the app calls.
package com.blankj.utilcode.util;

public final class AppUtils {
    private AppUtils() {
    }

    public static String getAppPackageName() {
        return Utils.getApp().getPackageName();
    }
}
