/*
 * Connects StatisticalFragment's view fields to the views in its layout and disconnects them
 * again. The constructor looks up each field's view by id in the given root view, and unbind
 * clears them all. One instance supports exactly one unbind.
 */
package com.fenrotra.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotra.R;
import com.fenrotra.filtertab.FilterTabView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public class StatisticalFragment_ViewBinding<T extends StatisticalFragment> implements Unbinder {
	protected T target;

	/**
	 * Each lookup is required and cast to the field's type; the quoted field name is passed along
	 * with the id and the expected class for each lookup.
	 */
	public StatisticalFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.barChartYear = Utils.findRequiredViewAsType(source, R.id.barChart_year, "field 'barChartYear'", BarChart.class);
		target.pieChartSex = Utils.findRequiredViewAsType(source, R.id.pieChart_sex, "field 'pieChartSex'", PieChart.class);
		target.pieChartEdu = Utils.findRequiredViewAsType(source, R.id.pieChart_edu, "field 'pieChartEdu'", PieChart.class);
		target.pieChartZz = Utils.findRequiredViewAsType(source, R.id.pieChart_zz, "field 'pieChartZz'", PieChart.class);
		target.pieChartLyqd = Utils.findRequiredViewAsType(source, R.id.pieChart_lyqd, "field 'pieChartLyqd'", PieChart.class);
		target.ftb_filter = Utils.findRequiredViewAsType(source, R.id.ftb_filter, "field 'ftb_filter'", FilterTabView.class);
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.layout_zzmm = Utils.findRequiredViewAsType(source, R.id.layout_zzmm, "field 'layout_zzmm'", LinearLayout.class);
		target.layout_lyqd = Utils.findRequiredViewAsType(source, R.id.layout_lyqd, "field 'layout_lyqd'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind throws, because target is set to null at the end of the first one.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.barChartYear = null;
		target.pieChartSex = null;
		target.pieChartEdu = null;
		target.pieChartZz = null;
		target.pieChartLyqd = null;
		target.ftb_filter = null;
		target.tv_title = null;
		target.layout_zzmm = null;
		target.layout_lyqd = null;

		// Dropping the target releases the fragment and marks this binding as cleared.
		this.target = null;
	}
}
