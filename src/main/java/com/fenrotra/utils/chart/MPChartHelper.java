/*
 * Turns plain lists and maps into the parallel lists that BarChart.setData and PieChart.setData
 * take: y-series, legend labels and colours, matched by index. The x-axis labels go to a
 * StringAxisValueFormatter over a copy of the caller's list, so later changes to that list do not
 * move the labels.
 */
package com.fenrotra.utils.chart;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 图表设置：柱状图的 x 轴标签经 StringAxisValueFormatter 取得，饼图的标签与数值取自 Map 的各项。
 */
public class MPChartHelper {

    /** 饼图各块依次使用的颜色 */
    public static final List<Integer> PIE_COLORS = Arrays.asList(
            Color.rgb(45, 85, 156), Color.rgb(242, 140, 60), Color.rgb(92, 184, 92),
            Color.rgb(217, 83, 79), Color.rgb(153, 102, 204), Color.rgb(91, 192, 222),
            Color.rgb(240, 200, 60), Color.rgb(128, 128, 128));

    /** 双柱状图两组数据的颜色 */
    public static final int FIRST_BAR_COLOR = Color.rgb(45, 85, 156);
    public static final int SECOND_BAR_COLOR = Color.rgb(242, 140, 60);

    /**
     * 单柱状图
     *
     * @param label    图例名称，null 时不显示图例
     * @param textSize x 轴标签与数值的文字大小（sp）
     */
    public static void setBarChart(BarChart barChart, List<String> xAxisValues, List<Float> yAxisValues,
                                   String label, float textSize, int barColor) {
        // The single series, its label and its colour are each wrapped as one-element lists,
        // matching the setData shape the two-bar chart uses.
        barChart.setXAxisValueFormatter(new StringAxisValueFormatter(new ArrayList<>(xAxisValues)));
        barChart.setLabelTextSize(textSize);
        barChart.setData(Collections.singletonList(yAxisValues), Collections.singletonList(label),
                Collections.singletonList(barColor));
    }

    /**
     * 双柱状图：每个 x 位置两根柱子，第一组在左，图例按 name1、name2 的顺序
     */
    public static void setTwoBarChart(BarChart barChart, List<String> xAxisValues, List<Float> yAxisValues1,
                                      List<Float> yAxisValues2, String name1, String name2) {
        // Text size is not set here, so the chart keeps whatever label size it already had.
        barChart.setXAxisValueFormatter(new StringAxisValueFormatter(new ArrayList<>(xAxisValues)));
        barChart.setData(Arrays.asList(yAxisValues1, yAxisValues2), Arrays.asList(name1, name2),
                Arrays.asList(FIRST_BAR_COLOR, SECOND_BAR_COLOR));
    }

    /**
     * 饼图：Map 的每一项为一块（标签 + 数值），title 显示在中心
     *
     * @param key 图表种类（NUM、SEX、EDU 等），各种类画法相同，故不使用
     */
    public static void setPieChart(PieChart pieChart, Map<String, Float> pieValues, String title,
                                   boolean showLegend, String key) {
        List<String> labels = new ArrayList<>();
        List<Float> values = new ArrayList<>();
        // Slices follow the map's iteration order: a LinkedHashMap keeps insertion order, while a
        // HashMap gives no fixed one.
        for (Map.Entry<String, Float> entry : pieValues.entrySet()) {
            labels.add(entry.getKey());
            values.add(entry.getValue());
        }
        pieChart.setDrawLegend(showLegend);
        pieChart.setData(labels, values, PIE_COLORS, title);
    }
}
