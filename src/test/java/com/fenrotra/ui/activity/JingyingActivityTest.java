/*
 * Checks the collective income screen for the whole city, one town and a keyword. It covers the
 * summed figures, the source bar and pie charts, and three section headers that keep at most one
 * section open. Figures are read as text after waiting for the server's answer. The two helpers
 * turn views and chart values into forms that a single assertion can compare.
 */
package com.fenrotra.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.fenrotra.R;
import com.fenrotra.filtertab.AreaFilterHost;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class JingyingActivityTest extends AreaFilterHost {

    /** 醴泉街道 holds 东关村 11, 南湖村 12 and 凤城社区 13 (main sources 土地发包, 村办企业, 物业服务). */
    @Test
    public void incomeForAreaAndKeywordWithOneSectionOpenAtATime() {
        JingyingActivity a = openFromModules(CITY, R.id.iv_jtjysr, JingyingActivity.class);
        assertEquals("高密市集体经营性收入信息", text(a, R.id.base_title));
        waitUntil(() -> "18060000".equals(text(a, R.id.tv_jtzc)));

        choose(a.findViewById(R.id.ftb_filter), 0, "醴泉街道", "醴泉街道");
        waitUntil(() -> "2490000".equals(text(a, R.id.tv_jtzc)));
        int[] ids = {R.id.tv_zdcy, R.id.tv_cbqygs, R.id.tv_hzjjzzgs, R.id.tv_jtncgs, R.id.tv_jtfz, R.id.tv_sndzsr,
                R.id.tv_sndzcc, R.id.tv_snjysr, R.id.tv_zzgs};
        String[] sums = {"6", "5", "6", "5", "415000", "332000", "249000", "207500", "3"};
        // sums holds the expected text for ids, entry by entry in the same order.
        for (int i = 0; i < ids.length; i++) assertEquals(sums[i], text(a, ids[i]));
        BarChart bars = a.findViewById(R.id.barChart_ly);
        // Each of the town's three villages has one main source, so this source's bar counts 1.
        assertEquals(1f, bars.getSeries().get(0).get(bars.getXLabels().indexOf("村办企业")), 0);
        PieChart sources = a.findViewById(R.id.pieChart_ly);
        // Three sources at one village each give 33.33 apiece, which add to 99.99, hence the 0.1
        // tolerance.
        assertEquals(100, sum(sources.getValues()), 0.1);
        assertEquals(33.33f, sources.getValues().get(sources.getLabels().indexOf("物业服务")), 0);

        type(a, R.id.etSearch, "东关");
        click(a, R.id.tv_search);
        waitUntil(() -> "450000".equals(text(a, R.id.tv_jtzc)));
        // With one village left, its single source takes the whole pie at 100, so the sum is now
        // exact.
        assertEquals(100f, sources.getValues().get(sources.getLabels().indexOf("土地发包")), 0);
        assertEquals(100, sum(sources.getValues()), 0);

        View sr = a.findViewById(R.id.ll_shouru), ly = a.findViewById(R.id.ll_ly), mq = a.findViewById(R.id.ll_mqsr);
        click(a, R.id.shouru);
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE, View.GONE), shown(sr, ly, mq));
        click(a, R.id.ly);
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE, View.GONE), shown(sr, ly, mq));
        click(a, R.id.mqsr);
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.VISIBLE), shown(sr, ly, mq));
        // Tapping the open section's header again closes it and leaves all three hidden.
        click(a, R.id.mqsr);
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.GONE), shown(sr, ly, mq));
    }

    private static List<Integer> shown(View... views) {
        // Boxed visibilities go into a list, so one equals check compares all three at once.
        Integer[] out = new Integer[views.length];
        for (int i = 0; i < views.length; i++) out[i] = views[i].getVisibility();
        return Arrays.asList(out);
    }

    private static double sum(List<Float> values) {
        // Widens each float to double before adding.
        return values.stream().mapToDouble(Float::doubleValue).sum();
    }
}
