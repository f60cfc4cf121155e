/*
 * Binds the statistics screen's five views into its package-visible fields once the layout exists,
 * and clears them again on unbind, after which the binding can't be used.
 */
package com.fenrotra.bean;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotra.R;
import com.fenrotra.filtertab.FilterTabView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public class StatisticalActivity_ViewBinding<T extends StatisticalActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks the bindings as already released.
   */
  protected T target;

  public StatisticalActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is absent or the view is not of the
    // given class. The quoted text names the field in that error.
    target.barChartYear = Utils.findRequiredViewAsType(source, R.id.barChart_year, "field 'barChartYear'", BarChart.class);
    target.pieChartSex = Utils.findRequiredViewAsType(source, R.id.pieChart_sex, "field 'pieChartSex'", PieChart.class);
    target.pieChartEdu = Utils.findRequiredViewAsType(source, R.id.pieChart_edu, "field 'pieChartEdu'", PieChart.class);
    target.pieChartZz = Utils.findRequiredViewAsType(source, R.id.pieChart_zz, "field 'pieChartZz'", PieChart.class);
    target.ftb_filter = Utils.findRequiredViewAsType(source, R.id.ftb_filter, "field 'ftb_filter'", FilterTabView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.barChartYear = null;
    target.pieChartSex = null;
    target.pieChartEdu = null;
    target.pieChartZz = null;
    target.ftb_filter = null;

    this.target = null;
  }
}
