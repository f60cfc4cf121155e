/*
 * A stateless eager singleton over window flags. immersive lets content slide under a translucent
 * status bar, and setPaddingSmart then pushes a view's content down by the bar's height so it
 * stays clear of the bar.
 */
package com.fenrotra.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class StatusBarUtil {

    private static final StatusBarUtil INSTANCE = new StatusBarUtil();

    public static StatusBarUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Lets the content draw under a translucent status bar.
     */
    public void immersive(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * Dark status bar icons, for light backgrounds.
     */
    public void darkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Adds the status bar height to the view's top padding (and to a fixed height), so its
     * content clears an immersive status bar.
     */
    public void setPaddingSmart(Context context, View view) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looked up by name among the platform's resources; if it is missing, height is 0 and the
        // view is left unchanged.
        int height = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a fixed height grows; MATCH_PARENT and WRAP_CONTENT are negative and stay, and a
        // wrapped view grows through its padding. A 48dp bar under a 24dp status bar becomes 72dp,
        // and each further call adds the height again.
        if (lp != null && lp.height > 0) {
            lp.height += height;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }
}
