/*
 * Drives the statistics tab of MainActivity through its filter and checks the data the chart
 * widgets hold, read back through the chart getters. The first test picks an area, then a type,
 * waiting each time until the sex pie changes before asserting on the sex, education, age and
 * source charts and on which sections are visible. The second test lets a first MainActivity load
 * AppConfig.organizations and then points AppConfig.BASE_URL where requests fail. It checks that a
 * second MainActivity still builds its two-tab filter from the list already held. share and total
 * turn chart data into plain numbers for the assertions.
 */
package com.fenrotra.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.fenrotra.AppConfig;
import com.fenrotra.MainActivity;
import com.fenrotra.R;
import com.fenrotra.filtertab.AreaFilterHost;
import com.fenrotra.filtertab.FilterTabView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class StatisticalFragmentTest extends AreaFilterHost {

    /** 东关村 has secretary 李红梅 (女, 大专, 本村致富带头人) and cadres 邓丽娟 (女, 本科), 梁德胜 (男, 高中). */
    @Test
    public void choosingAreaAndTypeRedrawsTheCharts() {
        MainActivity main = loginToMain(CITY);
        main.findViewById(R.id.tab_statistical).performClick();
        FilterTabView filter = main.findViewById(R.id.ftb_filter);
        BarChart ages = main.findViewById(R.id.barChart_year);
        PieChart sex = main.findViewById(R.id.pieChart_sex);
        PieChart source = main.findViewById(R.id.pieChart_lyqd);
        // The whole city's answer first, so that it can't come after the chosen area's.
        waitUntil(() -> filter.getChildCount() == 2 && !sex.getLabels().isEmpty());

        choose(filter, 0, "醴泉街道", "东关村");
        // Two of the three people are women, so the pie holds 2/3 as a percentage rounded to two
        // places, 66.67. The exact float comparison is what tells the new answer from the
        // city-wide one.
        waitUntil(() -> share(sex, "女性") == 66.67f);
        // The one man gives 1/3, held as 33.33; the delta of 0 asks for that exact float.
        assertEquals(33.33f, share(sex, "男性"), 0);
        PieChart edu = main.findViewById(R.id.pieChart_edu);
        // The education pie holds head counts, not percentages: one each for 本科 (邓丽娟), 专科 (李红梅's
        // 大专) and 高中及以下 (梁德胜), and 0 for 硕士.
        assertEquals(Arrays.asList(0f, 1f, 1f, 1f),
                Arrays.asList(share(edu, "硕士"), share(edu, "本科"), share(edu, "专科"), share(edu, "高中及以下")));
        assertEquals(Arrays.asList("男性", "女性"), ages.getSeriesNames());
        // The male and female series are spread over the age groups, so only their grand total is
        // fixed: the village's three people.
        assertEquals(3, total(ages.getSeries().get(0)) + total(ages.getSeries().get(1)), 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_zzmm).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.layout_lyqd).getVisibility());

        // Narrowing to 党组织书记 leaves only 李红梅, so the sex pie becomes 100% women.
        choose(filter, 1, "党组织书记");
        waitUntil(() -> share(sex, "女性") == 100f);
        // With a type chosen, the two sections swap visibility, the reverse of the checks made
        // with the area alone.
        assertEquals(View.GONE, main.findViewById(R.id.layout_zzmm).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_lyqd).getVisibility());
        assertEquals(100f, share(source, "本村致富带头人"), 0);
        // The source pie holds percentages, so its values sum to 100 whatever the number of
        // sources.
        assertEquals(100, total(source.getValues()), 0);
        assertEquals("来源渠道", source.getCenterText());
    }

    /** A statistics tab made after the organisation list arrived (its own request failing) still builds its filter. */
    @Test
    public void aLaterStatisticsTabBuildsItsFilterFromTheListAlreadyPosted() {
        MainActivity first = loginToMain(CITY);
        // Waits for the first activity to post the organisation list; the second one depends on it
        // once its own request fails.
        waitUntil(() -> AppConfig.organizations != null);
        AppConfig.BASE_URL = "http://127.0.0.1:1";
        MainActivity second = start(MainActivity.class, new Intent(first, MainActivity.class));
        FilterTabView filter = second.findViewById(R.id.ftb_filter);
        // Two filter tabs prove the filter was built from the list already held, since this
        // activity's own request cannot answer.
        assertEquals(2, filter.getChildCount());
        assertEquals("户型", tabText(filter, 1));
    }

    /**
     * Gives -1 for a label the pie lacks, a value no share can equal, so the waits above keep
     * polling until the label appears.
     */
    private static float share(PieChart pie, String label) {
        int i = pie.getLabels().indexOf(label);
        return i < 0 ? -1 : pie.getValues().get(i);
    }

    /**
     * Sums as doubles so the result suits assertEquals(double, double, delta); an empty list gives
     * 0.
     */
    private static double total(List<Float> values) {
        return values.stream().mapToDouble(Float::doubleValue).sum();
    }
}
