/*
 * Connects ShujiTongjiActivity to its inflated layout. The constructor looks up each required view
 * by id, stores it in the activity's field with a type check, and attaches click listeners to the
 * four headers that forward to onViewClicked. A missing or wrongly typed view fails in the
 * constructor, with the field or method name in the message. unbind undoes all of this by setting
 * every field to null and removing the listeners, and it may run only once.
 */
package com.fenrotra.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.R;
import com.fenrotra.filtertab.FilterTabView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public class ShujiTongjiActivity_ViewBinding<T extends ShujiTongjiActivity> implements Unbinder {
  protected T target;

  /**
   * The four header views are kept only so that unbind can detach their listeners.
   */
  private View viewSex;

  private View viewAge;

  private View viewEdu;

  private View viewLy;

  public ShujiTongjiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup names its target field, so a layout that lacks the id, or has another view type
    // there, reports which field failed.
    target.ftb_filter = Utils.findRequiredViewAsType(source, R.id.ftb_filter, "field 'ftb_filter'", FilterTabView.class);
    target.ll_sex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'll_sex'", LinearLayout.class);
    target.barChartSex = Utils.findRequiredViewAsType(source, R.id.barChart_sex, "field 'barChartSex'", BarChart.class);
    target.pieChartSex = Utils.findRequiredViewAsType(source, R.id.pieChart_sex, "field 'pieChartSex'", PieChart.class);
    target.ll_age = Utils.findRequiredViewAsType(source, R.id.ll_age, "field 'll_age'", LinearLayout.class);
    target.barChartAge = Utils.findRequiredViewAsType(source, R.id.barChart_age, "field 'barChartAge'", BarChart.class);
    target.pieChartAge = Utils.findRequiredViewAsType(source, R.id.pieChart_age, "field 'pieChartAge'", PieChart.class);
    target.ll_edu = Utils.findRequiredViewAsType(source, R.id.ll_edu, "field 'll_edu'", LinearLayout.class);
    target.barChartEdu = Utils.findRequiredViewAsType(source, R.id.barChart_edu, "field 'barChartEdu'", BarChart.class);
    target.pieChartEdu = Utils.findRequiredViewAsType(source, R.id.pieChart_edu, "field 'pieChartEdu'", PieChart.class);
    target.ll_ly = Utils.findRequiredViewAsType(source, R.id.ll_ly, "field 'll_ly'", LinearLayout.class);
    target.barChartLy = Utils.findRequiredViewAsType(source, R.id.barChart_ly, "field 'barChartLy'", BarChart.class);
    target.pieChartLy = Utils.findRequiredViewAsType(source, R.id.pieChart_ly, "field 'pieChartLy'", PieChart.class);
    target.imgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgSex'", ImageView.class);
    target.imgAge = Utils.findRequiredViewAsType(source, R.id.img_age, "field 'imgAge'", ImageView.class);
    target.imgEdu = Utils.findRequiredViewAsType(source, R.id.img_edu, "field 'imgEdu'", ImageView.class);
    target.imgLy = Utils.findRequiredViewAsType(source, R.id.img_ly, "field 'imgLy'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // The local view is reused for each header; unbind relies on the copies in viewSex and the
    // other three fields.
    view = Utils.findRequiredView(source, R.id.sex, "method 'onViewClicked'");
    viewSex = view;
    // The debouncing listener ignores further clicks until shortly after an accepted one, so a
    // quick double tap toggles a panel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.age, "method 'onViewClicked'");
    viewAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edu, "method 'onViewClicked'");
    viewEdu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly, "method 'onViewClicked'");
    viewLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of this method, so a second unbind throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting these to null drops the activity's references to its views.
    target.ftb_filter = null;
    target.ll_sex = null;
    target.barChartSex = null;
    target.pieChartSex = null;
    target.ll_age = null;
    target.barChartAge = null;
    target.pieChartAge = null;
    target.ll_edu = null;
    target.barChartEdu = null;
    target.pieChartEdu = null;
    target.ll_ly = null;
    target.barChartLy = null;
    target.pieChartLy = null;
    target.imgSex = null;
    target.imgAge = null;
    target.imgEdu = null;
    target.imgLy = null;
    target.etSearch = null;

    // Listeners are removed before the header references are dropped, because afterwards the views
    // could not be reached.
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewAge.setOnClickListener(null);
    viewAge = null;
    viewEdu.setOnClickListener(null);
    viewEdu = null;
    viewLy.setOnClickListener(null);
    viewLy = null;

    this.target = null;
  }
}
