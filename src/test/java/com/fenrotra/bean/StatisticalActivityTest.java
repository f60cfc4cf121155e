/*
 * Checks that the statistics screen charts a village's cadres: an empty id starts nothing, while
 * id 11 opens a bar chart of ages by sex and pie charts of sex, education and political status.
 */
package com.fenrotra.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.fenrotra.AppHost;
import com.fenrotra.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

public class StatisticalActivityTest extends AppHost {

    private static String pie(Activity screen, int id) {
        PieChart chart = screen.findViewById(id);
        Map<String, Float> out = new TreeMap<>();
        // Copying into a TreeMap sorts by label, so the expected string does not depend on the
        // chart's order; a repeated label keeps its last value.
        for (int i = 0; i < chart.getLabels().size(); i++) out.put(chart.getLabels().get(i), chart.getValues().get(i));
        return out.toString();
    }

    /** 东关村's cadres in the seed: 李红梅 (女, 大专, 中共党员), 邓丽娟 (女, 本科, 群众), 梁德胜 (男, 高中, 群众). */
    @Test
    public void villageStatisticsChartTheVillagesCadres() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        StatisticalActivity.toActivity(caller, "");
        assertNull(nextStarted(caller));

        StatisticalActivity.toActivity(caller, "11");
        StatisticalActivity screen = start(StatisticalActivity.class, nextStarted(caller));
        assertEquals("统计分析", text(screen, R.id.base_title));
        BarChart ages = screen.findViewById(R.id.barChart_year);
        waitUntil(() -> !ages.getSeries().isEmpty());
        assertEquals(Arrays.asList("男性", "女性"), ages.getSeriesNames());
        assertEquals(6, ages.getXLabels().size());
        float[] sums = new float[2];
        // Summing each series over the six age groups gives the cadre count per sex: one man and
        // two women.
        for (int s = 0; s < 2; s++) for (float v : ages.getSeries().get(s)) sums[s] += v;
        assertEquals("[1.0, 2.0]", Arrays.toString(sums));

        // The sex chart holds percentages, 2 of 3 giving 66.67 and 1 of 3 giving 33.33, while the
        // other two hold counts with every category present, zero included.
        assertEquals("{女性=66.67, 男性=33.33}", pie(screen, R.id.pieChart_sex));
        assertEquals("{专科=1.0, 博士及以上=0.0, 本科=1.0, 硕士=0.0, 高中及以下=1.0}", pie(screen, R.id.pieChart_edu));
        assertEquals("{党员=1.0, 共青团员=0.0, 群众=2.0, 预备党员=0.0}", pie(screen, R.id.pieChart_zz));
    }
}
