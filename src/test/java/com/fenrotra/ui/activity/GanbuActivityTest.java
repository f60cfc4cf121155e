/*
 * Drives the two-committee and reserve cadre statistics screen from the modules page, checking
 * totals, charts and section headers for an area and a keyword. It then follows the tap on the
 * total into the person list, which receives the same area. The area filter is exercised for a
 * city account (whole city, whole town, one village) and for a town account, whose area list holds
 * only its own town. Every server-backed figure is read only after waiting for it, because the
 * screen fills in after it opens.
 */
package com.fenrotra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.fenrotra.R;
import com.fenrotra.filtertab.AreaFilterHost;
import com.fenrotra.filtertab.FilterTabView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

public class GanbuActivityTest extends AreaFilterHost {

    /**
     * Two-committee cadres (user_type 2): 20 in all; in 醴泉街道 6 (男 梁德胜, 梁明亮, 郑德胜, 徐立军; 女 邓丽娟,
     * 程子涵), of whom 南湖村 has 梁明亮 and 郑德胜. Reserve cadres (user_type 6): 7.
     */
    @Test
    public void twoCommitteeCadresForAreaAndKeywordThenTheirList() {
        // The two-committee icon opens the screen; the title and label are fixed text, while the
        // total needs waiting for.
        GanbuActivity a = openFromModules(CITY, R.id.iv_lwgb, GanbuActivity.class);
        assertEquals("两委干部信息", text(a, R.id.base_title));
        assertEquals("两委干部共计", text(a, R.id.tv_title_num));
        waitUntil(() -> "20".equals(text(a, R.id.tv_total_nums)));

        FilterTabView filter = a.findViewById(R.id.ftb_filter);
        choose(filter, 0, "醴泉街道", "醴泉街道");
        waitUntil(() -> "6".equals(text(a, R.id.tv_total_nums)));
        BarChart sexBars = a.findViewById(R.id.barChart_sex);
        assertEquals(Arrays.asList("男", "女"), sexBars.getXLabels());
        // The first series of the sex bar chart holds the counts in label order: 4 men, then 2
        // women.
        assertEquals(Arrays.asList(4f, 2f), sexBars.getSeries().get(0));
        PieChart sexPie = a.findViewById(R.id.pieChart_sex);
        // The pie holds percentages rounded to two places: 4 of 6 is 66.666…, stored as 66.67 and
        // compared exactly.
        assertEquals(66.67f, sexPie.getValues().get(sexPie.getLabels().indexOf("男")), 0);

        View[] sections = {a.findViewById(R.id.ll_sex), a.findViewById(R.id.ll_age), a.findViewById(R.id.ll_edu),
                a.findViewById(R.id.ll_zzmm)};
        int[] headers = {R.id.sex, R.id.age, R.id.edu, R.id.zzmm};
        // Each header tap must show its own section and hide the other three, so at most one
        // section is ever open.
        for (int i = 0; i < headers.length; i++) {
            click(a, headers[i]);
            for (int j = 0; j < sections.length; j++) {
                assertEquals(i == j ? View.VISIBLE : View.GONE, sections[j].getVisibility());
            }
        }
        // Tapping the last header again while its section is open closes it, so headers toggle
        // rather than only open.
        click(a, R.id.zzmm);
        assertEquals(View.GONE, sections[3].getVisibility());

        type(a, R.id.etSearch, "南湖");
        click(a, R.id.tv_search);
        waitUntil(() -> "2".equals(text(a, R.id.tv_total_nums)));
        // A keyword matching a single village also moves the area tab onto that village.
        assertEquals("南湖村", tabText(filter, 0));

        click(a, R.id.layout_nums);
        Intent list = waitForStart(a);
        assertEquals(GanbuListActivity.class.getName(), list.getComponent().getClassName());
        // The list screen gets the matched village's id as a string extra, and "lw" as the cadre
        // kind.
        assertEquals("12", list.getStringExtra("id"));
        assertEquals("lw", list.getStringExtra("type"));
        GanbuListActivity listScreen = start(GanbuListActivity.class, list);
        assertEquals("南湖村", tabText(listScreen.findViewById(R.id.ftb_filter), 0));
        RecyclerView rows = listScreen.findViewById(R.id.recyclerView);
        // Rows are bound only after layout, so each round lets 50 ms of main-looper time pass
        // before looking for the second row.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return rows.findViewHolderForAdapterPosition(1) != null;
        });
        assertEquals("梁明亮", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tv_name));
        assertEquals("郑德胜", text(rows.findViewHolderForAdapterPosition(1).itemView, R.id.tv_name));

        // The reserve icon opens the same activity class with its own title and total, and it
        // passes "hb" as the kind.
        GanbuActivity hb = openFromModules(CITY, R.id.iv_hbgb, GanbuActivity.class);
        assertEquals("后备干部信息", text(hb, R.id.base_title));
        waitUntil(() -> "7".equals(text(hb, R.id.tv_total_nums)));
        click(hb, R.id.layout_nums);
        assertEquals("hb", waitForStart(hb).getStringExtra("type"));
    }

    /** Whole city (-1) sends id 0, a whole town (child -1) the town's id, a village its own id. */
    @Test
    public void areaChoicesSendTheCityTownOrVillageId() {
        GanbuActivity a = openFromModules(CITY, R.id.iv_lwgb, GanbuActivity.class);
        FilterTabView filter = a.findViewById(R.id.ftb_filter);
        waitUntil(() -> "20".equals(text(a, R.id.tv_total_nums)));
        choose(filter, 0, "醴泉街道", "醴泉街道");
        waitUntil(() -> "6".equals(text(a, R.id.tv_total_nums)));
        choose(filter, 0, "醴泉街道", "南湖村");
        waitUntil(() -> "2".equals(text(a, R.id.tv_total_nums)));
        // Choosing the whole-city row again must restore the full total and put the city name back
        // on the tab.
        choose(filter, 0, "高密市");
        waitUntil(() -> "20".equals(text(a, R.id.tv_total_nums)));
        assertEquals("高密市", tabText(filter, 0));
    }

    /** A town account's area list has no whole-city row and starts on the whole town. */
    @Test
    public void aTownAccountGetsOnlyItsTownWholeTownFirst() {
        GanbuActivity a = openFromModules(TOWN, R.id.iv_lwgb, GanbuActivity.class);
        waitUntil(() -> "6".equals(text(a, R.id.tv_total_nums)));
        FilterTabView filter = a.findViewById(R.id.ftb_filter);
        assertEquals("醴泉街道", tabText(filter, 0));
        filter.getChildAt(0).performClick();
        // The area popup holds two lists: towns in the first child and that town's entries in the
        // second.
        ViewGroup content = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView towns = (ListView) content.getChildAt(0), children = (ListView) content.getChildAt(1);
        assertEquals(1, towns.getAdapter().getCount());
        assertEquals("醴泉街道", children.getAdapter().getItem(0));
        // The whole-town entry is first in the child list and is the checked one when the popup
        // opens.
        assertEquals(0, children.getCheckedItemPosition());
    }
}
