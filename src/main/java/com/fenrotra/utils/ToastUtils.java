/*
 * Shows toasts through BaseApp's context: showToast makes a fresh Toast on every call, while
 * showSingleToast works on the one kept in the static field.
 */
package com.fenrotra.utils;

import android.widget.Toast;

import com.fenrotra.BaseApp;

public class ToastUtils {

    /**
     * Made on the first showSingleToast call and kept for the life of the process.
     */
    private static Toast toast;

    public static void showToast(String msg) {
        Toast.makeText(BaseApp.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reuses one Toast, so a new message replaces the one on screen instead of queueing.
     */
    public static void showSingleToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(BaseApp.getContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
