/*
 * Robolectric tests of the village and community detail page, run against the stub server's seed.
 * Each test opens the page through its own start method, waits for the record to load, then reads
 * texts, visibilities and arrow drawables by view id and taps through the sections. The intents
 * the page launches are checked with nextStarted. All helpers read the screen field, so open must
 * run first, and a later open points every check at the new page.
 */
package com.fenrotra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenrotra.AppHost;
import com.fenrotra.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A tall screen, so that every row of the opened sections is laid out. */
@Config(qualifiers = "h2400dp")
public class VillageDetailActivityTest extends AppHost {
    /**
     * Set only by open, and replaced by each later call.
     */
    private VillageDetailActivity screen;

    /** Opens the page as VillageDetailActivity.start does (from the tree, search or statistics) and waits for it. */
    private void open(String id, String title, int type) {
        // A bare activity that exists only to be the sender. The intent that start builds is taken
        // back with nextStarted and then launched, so the test goes through the extras start
        // really puts on it.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VillageDetailActivity.start(caller, id, title, type);
        screen = start(VillageDetailActivity.class, nextStarted(caller));
        // tv_cm getting text is taken as the sign that the record's answer has arrived; the checks
        // that follow assume the page was filled from it.
        waitUntil(() -> !text(R.id.tv_cm).isEmpty());
    }

    /** Idles after the tap too, so that ButterKnife's debouncer takes the next one. */
    private void tap(View view) {
        // Draining before the click lets work posted by the previous tap run first. Draining after
        // lets the click's own posted work, such as section toggles and started activities, finish
        // before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        tap(screen.findViewById(id));
    }

    private String text(int id) {
        return text(screen, id);
    }

    private boolean shown(int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private int arrow(int id) {
        // Compares the resource id the drawable was created from, so the check is which mipmap is
        // set, not how it looks.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private List<View> rows(int recyclerId) {
        RecyclerView recycler = screen.findViewById(recyclerId);
        // Waits until every adapter item has a laid-out child. The tall qualifier on the class is
        // what makes this reachable; on a short screen rows would not all be laid out and the wait
        // would not be met.
        waitUntil(() -> recycler.getChildCount() == recycler.getAdapter().getItemCount());
        List<View> out = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) out.add(recycler.getChildAt(i));
        return out;
    }

    private List<String> names(int recyclerId) {
        List<String> out = new ArrayList<>();
        // Child order stands for adapter order only because every row is laid out.
        for (View row : rows(recyclerId)) out.add(text(row, R.id.tv_name));
        return out;
    }

    @Test
    public void weakVillageShowsItsRecordMembersHelpAndMap() {
        // Type 3 opens the village layout; the community record below uses 4.
        open("11", "东关村", 3);
        assertEquals("东关村", text(R.id.base_title));
        assertEquals("醴泉街道", text(R.id.tv_zjq));
        assertEquals("1263人", text(R.id.tv_rk));
        assertEquals("22851元/年", text(R.id.tv_rjcsr));
        assertEquals("450000元", text(R.id.tv_jtzc));
        // This flag reads 是 here and 否 for record 12, matching whether the help sections show.
        assertEquals("是", text(R.id.tv_jbxx_sfwrrhs));

        // the sections open one at a time, their arrows following
        assertTrue(shown(R.id.ll_jbxx_content));
        // Opening the members section closes the basic-info one. Only one content panel is open at
        // a time, with its arrow down and the others right.
        tap(R.id.clwcy);
        assertFalse(shown(R.id.ll_jbxx_content));
        assertEquals(R.mipmap.arrow_down, arrow(R.id.img_clwcy));
        assertEquals(R.mipmap.arrow_right, arrow(R.id.img_jbxx));

        assertEquals("李红梅", text(R.id.tv_dzbsj));
        assertEquals(Arrays.asList("梁德胜"), names(R.id.zbwyRecycler));
        assertEquals(Arrays.asList("（无）"), names(R.id.jianRecycler));
        assertEquals(Arrays.asList("唐欣怡"), names(R.id.hbgbRecycler));
        // The tap goes to the name text inside the first row, not to the row itself; the started
        // intent carries that member's id.
        tap(rows(R.id.zbwyRecycler).get(0).findViewById(R.id.tv_name));
        Intent person = nextStarted(screen);
        assertEquals(PersonnelInformationActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("103", person.getStringExtra("id"));
        // The secretary's name also opens a personnel page, with its own id.
        tap(R.id.tv_dzbsj);
        assertEquals("101", nextStarted(screen).getStringExtra("id"));

        // help sections of a weak village, with the activities and their photo banners
        for (int id : new int[]{R.id.layout_bbxx, R.id.layout_czwt, R.id.layout_zd, R.id.layout_bbhd}) {
            assertTrue(shown(id));
        }
        assertEquals("陈晓东", text(R.id.tv_dysj));
        assertEquals("盘活闲置土地\n发展合作社", text(R.id.tv_wcsx));
        // Opening the help-activity section closes the members panel that was open.
        tap(R.id.bbhd);
        assertFalse(shown(R.id.ll_clwcy_content));
        List<View> help = rows(R.id.recyclerBbhd);
        assertEquals(2, help.size());
        assertEquals("第一书记入户走访困难群众。", text(help.get(0), R.id.tv_bbhd));
        // An activity without photos hides its banner. The second activity's two photos are
        // counted through the ViewPager the banner holds as its first child.
        assertEquals(View.GONE, help.get(0).findViewById(R.id.banner).getVisibility());
        ViewGroup banner = help.get(1).findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        // Tapping the open section again closes it, so no panel is left open.
        tap(R.id.bbhd);
        assertFalse(shown(R.id.ll_bbhd_content));
        assertEquals(R.mipmap.arrow_right, arrow(R.id.img_bbhd));

        // the address opens the map at the record's place
        tap(R.id.tv_address);
        Intent map = nextStarted(screen);
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("高密市醴泉街道东关村", map.getStringExtra("address"));
        // A delta of zero needs the exact stored values, and the 0 default makes a missing extra
        // fail.
        assertEquals(36.40476, map.getDoubleExtra("lat", 0), 0);
        assertEquals(119.69465, map.getDoubleExtra("lng", 0), 0);
    }

    @Test
    public void communityLayoutAndAPlainVillage() {
        // A community record hides every village-only block and shows the community ones.
        open("13", "凤城社区", 4);
        for (int id : new int[]{R.id.layout1, R.id.layout2, R.id.layoutJj, R.id.layout_jb_cun, R.id.llHbgb, R.id.rl_pinkun}) {
            assertFalse(shown(id));
        }
        for (int id : new int[]{R.id.layout3, R.id.layout4, R.id.layout_jb_sq, R.id.layoutSqgzz, R.id.layoutDwzzxx}) {
            assertTrue(shown(id));
        }
        assertEquals("12", text(R.id.tv_zzxqsl));
        assertEquals("党委书记", text(R.id.tv_shuji));
        assertFalse(shown(R.id.layout_bbxx));
        // This section starts closed; the tap opens it and its two rows load.
        tap(R.id.sqgzz);
        assertEquals(Arrays.asList("徐立军", "程子涵"), names(R.id.sqgzzRecycler));
        assertEquals(R.mipmap.arrow_down, arrow(R.id.img_sqgzz));

        // a village that is not weak keeps the help sections hidden
        open("12", "南湖村", 3);
        assertTrue(shown(R.id.layout1));
        assertEquals("否", text(R.id.tv_jbxx_sfwrrhs));
        for (int id : new int[]{R.id.layout_bbxx, R.id.layout_czwt, R.id.layout_zd, R.id.layout_bbhd}) {
            assertFalse(shown(id));
        }

        // a record without a readable place toasts instead of opening the map
        open("32", "王家庄村", 3);
        // Record 32's place cannot be used, so the tap only toasts and nextStarted finds nothing.
        tap(R.id.tv_address);
        waitForToast("地理位置错误");
        assertNull(nextStarted(screen));
    }
}
