/*
 * Drives the personnel detail screen through Robolectric. Each test opens the screen as a caller
 * would: it calls the static start on a plain host activity, then starts the intent that call
 * produced, and keeps the result in the screen field that the small helpers read. The first test
 * checks a member who has every section, and that tapping section headers keeps only one body open
 * with the header arrows in step. The second checks that other members show only the position
 * section, and that empty, negative or null ids finish the screen at once.
 */
package com.fenrotra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fenrotra.AppHost;
import com.fenrotra.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** A tall screen, so that every row of the opened sections is laid out. */
@Config(qualifiers = "h2400dp")
public class PersonnelInformationActivityTest extends AppHost {
    /**
     * The screen opened most recently. Every helper below reads its views from here, so open must
     * run before any of them.
     */
    private PersonnelInformationActivity screen;

    /** Opens the page as a tap on a member's name does. */
    private PersonnelInformationActivity open(String id) {
        // A bare Activity, built to its resumed state, serves only as the caller whose started
        // intent is captured.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PersonnelInformationActivity.start(caller, id);
        // Assigns the field and returns it in one expression, so callers can chain on the result,
        // as the bad-id loop does with isFinishing.
        return screen = start(PersonnelInformationActivity.class, nextStarted(caller));
    }

    private String text(int id) {
        return text(screen, id);
    }

    private boolean shown(int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private void tap(int id) {
        // Drains queued main-thread work so the view is in its current state before the click
        // lands.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debouncer take the next tap
    }

    /** A row of the list, once the list shows as many rows as the server sent. */
    private View row(int recyclerId, int index, int rows) {
        RecyclerView recycler = screen.findViewById(recyclerId);
        // Reading a child before the list has laid out its rows would give null, so the exact row
        // count is awaited first; for example, row(R.id.khRecycler, 1, 2) waits for two children
        // and returns the second.
        waitUntil(() -> recycler.getChildCount() == rows);
        return recycler.getChildAt(index);
    }

    @Test
    public void secretaryShowsEverySectionWithItsLists() {
        open("101");
        // The name is the signal that the member's data has been bound; the other text fields are
        // read straight after it without waiting again.
        waitUntil(() -> !text(R.id.tv_name).isEmpty());
        assertEquals("李红梅", text(R.id.tv_name));
        assertEquals("东关村党组织书记", text(R.id.tv_position));
        assertTrue(shown(R.id.img));
        assertEquals("中共党员", text(R.id.tv_zzmm));
        assertEquals("370785197103173401", text(R.id.tv_sfzh));
        assertEquals("高密市醴泉街道东关村", text(R.id.tv_zz));
        assertEquals("东关村党组织书记", text(R.id.tv_srzw));
        assertEquals("选举", text(R.id.tv_rzfs));
        assertEquals("在职教育", text(R.id.xueli_lx));
        assertEquals("高中", text(R.id.xueli_jb));
        // All eight section containers must be visible for this member. The second test expects
        // the same ids hidden, except layout_zw.
        for (int id : new int[]{R.id.layout_zw, R.id.layout_rzfs, R.id.layout_sfjrczr, R.id.layout_xueli, R.id.layout_jianli,
                R.id.layout_jc, R.id.layout_jtcy, R.id.layout_kh}) {
            assertTrue(shown(id));
        }


        // the sections open one at a time, their arrows following
        assertTrue(shown(R.id.layout_jbxx_content));
        // Opening the record section hides the basic one, which was open at start.
        tap(R.id.layout_jlxx_top);
        assertFalse(shown(R.id.layout_jbxx_content));
        assertEquals("2005.07-2026.02", text(row(R.id.jlRecycler, 0, 2), R.id.tv_jianli_time));
        // The arrow helper compares the resource id the drawable was created from, so arrow_down
        // marks an open section.
        assertEquals(R.mipmap.arrow_down, arrow(R.id.img_jlxx));
        tap(R.id.layout_jcxx_top);
        assertFalse(shown(R.id.layout_jlxx_content));
        // Opening the next section both hides the previous body and turns its arrow back to
        // arrow_right.
        assertEquals(R.mipmap.arrow_right, arrow(R.id.img_jlxx));
        assertEquals("优秀党务工作者", text(row(R.id.jcqkRecycler, 0, 1), R.id.tv_jc_jcmc));
        tap(R.id.layout_jtxx_top);
        assertEquals("村党组织书记示范培训班", text(row(R.id.jtcyRecycler, 0, 1), R.id.tv_pxmc));
        tap(R.id.layout_khxx_top);
        // Index 1 of 2 rows reads the second assessment row.
        assertEquals("五星", text(row(R.id.khRecycler, 1, 2), R.id.tv_ndkh_jb));
        // A second tap on the open header closes it, which leaves no section open.
        tap(R.id.layout_khxx_top);
        assertFalse(shown(R.id.layout_khxx_content));
        assertEquals(R.mipmap.arrow_right, arrow(R.id.img_khxx));
    }

    private int arrow(int id) {
        // Robolectric's drawable shadow records which resource produced the image, which is how
        // the arrow's state is read.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void cadresShowOnlyTheirPositionAndNoMemberClosesTheScreen() {
        // Both ids get the same checks; each open replaces the screen field, so after the loop it
        // holds the screen for the last id.
        for (String id : new String[]{"102", "104"}) {
            open(id);
            waitUntil(() -> !text(R.id.tv_name).isEmpty());
            assertFalse(shown(R.id.img));
            assertTrue(shown(R.id.layout_zw));
            for (int hidden : new int[]{R.id.layout_rzfs, R.id.layout_sfjrczr, R.id.layout_xueli, R.id.layout_jianli,
                    R.id.layout_jc, R.id.layout_jtcy, R.id.layout_kh}) {
                assertFalse(shown(hidden));
            }
            // With the other sections hidden, the position header must still toggle its body open.
            tap(R.id.layout_zwxx_top);
            assertTrue(shown(R.id.layout_zwxx_content));
        }
        // Reads from the screen opened for the last id in the loop.
        assertEquals("东关村后备干部", text(R.id.tv_srzw));

        // Each id is expected to make the screen finish during startup; null is passed through
        // start as the extra's value.
        for (String id : new String[]{"", "-1", null}) {
            assertTrue(open(id).isFinishing());
        }
    }
}
