/*
 * Checks that the main screen always shows exactly one of its four tab fragments: the first at
 * start, each tab's own after its button is tapped, and the statistics one after the more link.
 */
package com.fenrotra;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.fenrotra.ui.fragment.HomeFragment;
import com.fenrotra.ui.fragment.MoudleFragment;
import com.fenrotra.ui.fragment.OrganizationFragment;
import com.fenrotra.ui.fragment.StatisticalFragment;

import org.junit.Test;

public class MainActivityTest extends AppHost {

    private static final Class<?>[] TABS = {HomeFragment.class, MoudleFragment.class, OrganizationFragment.class,
            StatisticalFragment.class};
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_moudle, R.id.tab_organization, R.id.tab_statistical};

    @Test
    public void tabsShowTheirFragmentsAndMorePostsToStatistics() {
        MainActivity main = loginToMain(CITY);
        waitUntil(() -> true);
        assertShown(main, 0);
        // Walks the tabs from last to first, so every tap moves away from the tab currently shown
        // and the walk ends back on the first.
        for (int i = TABS.length - 1; i >= 0; i--) {
            main.findViewById(TAB_IDS[i]).performClick();
            waitUntil(() -> true);
            assertShown(main, i);
        }
        main.findViewById(R.id.tv_more).performClick();
        waitUntil(() -> true);
        assertShown(main, 3);
    }

    /** Exactly the tab's fragment, of the tab's class, is visible. */
    private static void assertShown(MainActivity main, int tab) {
        FragmentManager manager = main.getSupportFragmentManager();
        for (int i = 0; i < TABS.length; i++) {
            Fragment fragment = manager.findFragmentByTag("tab" + i);
            // isInstance is false for null, so a fragment missing under its tag fails here rather
            // than at isVisible.
            assertTrue(TABS[i].isInstance(fragment));
            if (i == tab) {
                assertTrue(fragment.isVisible());
            } else {
                assertFalse(fragment.isVisible());
            }
        }
    }
}
