/*
 * Gives the area-screen tests their steps in order: openFromModules logs in and reaches the
 * screen, choose drives its filter tabs' popups, and click and tabText act on and read the result.
 */
package com.fenrotra.filtertab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrotra.AppConfig;
import com.fenrotra.AppHost;
import com.fenrotra.MainActivity;
import com.fenrotra.R;

import org.robolectric.RuntimeEnvironment;

/** Test base for the area screens: opens them from the modules tab and chooses in their filter's popups. */
public abstract class AreaFilterHost extends AppHost {

    /** Logs in, waits for the organisation tab's lists, and opens the screen behind a modules-tab entry. */
    protected static <T extends Activity> T openFromModules(String mobile, int entry, Class<T> type) {
        MainActivity main = loginToMain(mobile);
        // Polls until all three shared AppConfig lists are set, so the screen is not opened before
        // they have loaded.
        waitUntil(() -> AppConfig.organizations != null && AppConfig.RUAN != null && AppConfig.SHEQU != null);
        main.findViewById(R.id.tab_moudle).performClick();
        main.findViewById(entry).performClick();
        Intent intent = waitForStart(main);
        // Checking the target class first makes a wrong entry id fail here with a clear message
        // instead of at the start below.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Taps tab number tab and, in its popup, the row named names[0] in the first list, names[1] in the second. */
    protected static void choose(FilterTabView filter, int tab, String... names) {
        filter.getChildAt(tab).performClick();
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < names.length; i++) {
            // A one-level popup is itself the list; otherwise the i-th child of its content is the
            // i-th list, so names must follow the lists' order.
            ListView list = content instanceof ListView ? (ListView) content : (ListView) ((ViewGroup) content).getChildAt(i);
            // Items are compared with equals against the name, so the adapter's items must be the
            // name strings themselves.
            int row = 0;
            while (!names[i].equals(list.getAdapter().getItem(row))) row++;
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        }
    }

    /** Clicks and lets the main looper run, as the debounced click listeners need between taps. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String tabText(FilterTabView filter, int tab) {
        return ((TextView) filter.getChildAt(tab)).getText().toString();
    }
}
