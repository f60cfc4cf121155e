/*
 * Tests the area information screen in its three modes, each opened from its own modules-tab
 * entry: villages, city communities and weak villages. Each mode is checked through its totals,
 * and the village mode also covers the keyword search, the area filter, the charts, the two
 * collapsible income sections and the rule that a search or choice naming one place opens its
 * detail.
 */
package com.fenrotra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.fenrotra.R;
import com.fenrotra.filtertab.AreaFilterHost;
import com.fenrotra.filtertab.FilterTabView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;

import java.util.Arrays;

public class CunShequActivityTest extends AreaFilterHost {

    /** Villages (level 3): 东关村 11 and 南湖村 12 in 醴泉街道, 柏东村 21 (RK 2197) among the others; 7 in all. */
    @Test
    public void villageInfoForAreaAndKeywordWithOneSectionOpenAtATime() {
        CunShequActivity a = openFromModules(CITY, R.id.iv_cxx, CunShequActivity.class);
        assertEquals("高密市村（社区）信息", text(a, R.id.base_title));
        waitUntil(() -> "7".equals(text(a, R.id.tv_csqsl)));

        type(a, R.id.etSearch, "东");
        click(a, R.id.tv_search);
        // The keyword 东 matches two villages, whose populations add up to 3460.
        waitUntil(() -> "3460".equals(text(a, R.id.tv_rksl)));
        assertEquals("2", text(a, R.id.tv_csqsl));

        FilterTabView filter = a.findViewById(R.id.ftb_filter);
        // Choosing the town in both lists selects the whole town rather than one of its villages,
        // and clears the keyword.
        choose(filter, 0, "醴泉街道", "醴泉街道");
        waitUntil(() -> "3147".equals(text(a, R.id.tv_rksl)));
        assertEquals("", text(a, R.id.etSearch));
        assertEquals("2", text(a, R.id.tv_csqsl));
        assertEquals("4", text(a, R.id.tv_clwgb));
        assertEquals("2", text(a, R.id.tv_dysjsl));
        BarChart bars = a.findViewById(R.id.barChart_sr);
        // With only 醴泉街道 chosen, its bar shows its two villages and its pie slice takes the whole
        // 100 percent.
        assertEquals(2f, bars.getSeries().get(0).get(bars.getXLabels().indexOf("醴泉街道")), 0);
        PieChart pie = a.findViewById(R.id.pieChart_sr);
        assertEquals(100f, pie.getValues().get(pie.getLabels().indexOf("醴泉街道")), 0);
        assertEquals(100, pie.getValues().stream().mapToDouble(Float::doubleValue).sum(), 0);

        View sr = a.findViewById(R.id.ll_shouru), mq = a.findViewById(R.id.ll_mqsr);
        // The two sections open one at a time, the open one's arrow pointing down, and a second
        // tap on the open one closes both.
        click(a, R.id.shouru);
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), Arrays.asList(sr.getVisibility(), mq.getVisibility()));
        click(a, R.id.mqsr);
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE), Arrays.asList(sr.getVisibility(), mq.getVisibility()));
        assertEquals(R.mipmap.arrow_down, arrow(a, R.id.img_mqsr));
        assertEquals(R.mipmap.arrow_right, arrow(a, R.id.img_shouru));
        click(a, R.id.mqsr);
        assertEquals(Arrays.asList(View.GONE, View.GONE), Arrays.asList(sr.getVisibility(), mq.getVisibility()));
        assertEquals(R.mipmap.arrow_right, arrow(a, R.id.img_mqsr));

        type(a, R.id.etSearch, "南湖");
        click(a, R.id.tv_search);
        // A keyword that matches a single village opens its detail straight away, with type 3 for
        // the village level, and leaves the chosen town on the tab.
        Intent detail = waitForStart(a);
        assertEquals(VillageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("12", detail.getStringExtra("id"));
        assertEquals("南湖村", detail.getStringExtra("title"));
        assertEquals(3, detail.getIntExtra("type", 0));
        assertEquals("", text(a, R.id.etSearch));
        assertEquals("醴泉街道", tabText(filter, 0));
        // beside a chosen village a keyword finds a village of another town
        choose(filter, 0, "醴泉街道", "东关村");
        // Choosing one village in the second list opens its detail the same way, here with 东关村's
        // id.
        assertEquals("11", waitForStart(a).getStringExtra("id"));
        type(a, R.id.etSearch, "柏东");
        click(a, R.id.tv_search);
        assertEquals("21", waitForStart(a).getStringExtra("id"));
    }

    /** Communities (level 4): 凤城社区 13, 柏城社区 24, 夏庄社区 33; weak villages (is_ruanruo): 东关村 11, 河崖村 23 (RK 646). */
    @Test
    public void communityAndWeakVillageModes() {
        CunShequActivity sq = openFromModules(CITY, R.id.iv_sqxx, CunShequActivity.class);
        assertEquals("高密市城市社区信息", text(sq, R.id.base_title));
        assertEquals("社区数量", text(sq, R.id.tv_nums));
        // Community mode swaps in layout3 for layout1 and relabels the count as 社区数量.
        assertEquals(View.VISIBLE, sq.findViewById(R.id.layout3).getVisibility());
        assertEquals(View.GONE, sq.findViewById(R.id.layout1).getVisibility());
        waitUntil(() -> "3".equals(text(sq, R.id.tv_csqsl)));
        assertEquals("24", text(sq, R.id.tv_zzxqsl));
        choose(sq.findViewById(R.id.ftb_filter), 0, "柏城镇", "柏城社区");
        Intent detail = waitForStart(sq);
        assertEquals("24", detail.getStringExtra("id"));
        // A community's detail is opened with type 4, its level.
        assertEquals(4, detail.getIntExtra("type", 0));

        CunShequActivity ruan = openFromModules(CITY, R.id.iv_rrhsc, CunShequActivity.class);
        assertEquals("高密市软弱涣散村信息", text(ruan, R.id.base_title));
        // Weak-village mode hides the rl_csq row; choosing 柏城镇 leaves only 河崖村, with 646 people.
        assertEquals(View.GONE, ruan.findViewById(R.id.rl_csq).getVisibility());
        waitUntil(() -> "2".equals(text(ruan, R.id.tv_rrhscsl2)));
        FilterTabView filter = ruan.findViewById(R.id.ftb_filter);
        choose(filter, 0, "柏城镇", "柏城镇");
        waitUntil(() -> "646".equals(text(ruan, R.id.tv_rksl)));
        assertEquals("1", text(ruan, R.id.tv_rrhscsl2));
    }

    private static int arrow(CunShequActivity a, int id) {
        // Reads the resource id the drawable was created from through Robolectric's shadow, so it
        // can be compared with the mipmap ids.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
