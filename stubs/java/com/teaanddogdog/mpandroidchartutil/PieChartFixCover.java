// Stand-in for mpandroidchartutil's PieChartFixCover (not served): a PieChart usable from XML.
package com.teaanddogdog.mpandroidchartutil;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

public class PieChartFixCover extends PieChart {

    public PieChartFixCover(Context context) {
        super(context);
    }

    public PieChartFixCover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
