/*
 * Binds the views of one screen into the fields of a GanbuActivity and routes clicks on five views
 * to that activity's onViewClicked. The constructor looks up each required view by id in the
 * source view, stores it on the target, and wraps the clickable ones in debouncing listeners. The
 * five clickable views are also kept here so that unbind can later detach their listeners. unbind
 * must run once, after the constructor: it clears every target field and listener and then marks
 * the binding as cleared.
 */
package com.fenrotra.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.R;
import com.fenrotra.filtertab.FilterTabView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public class GanbuActivity_ViewBinding<T extends GanbuActivity> implements Unbinder {
  /**
   * Stays set from construction until unbind; unbind uses null here to detect a second call.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener it attached; the target itself does not
   * hold this view.
   */
  private View sexView;

  private View ageView;

  private View eduView;

  private View zzmmView;

  private View layoutNumsView;

  /**
   * Butter Knife's findRequiredView calls throw if an id is missing from the source layout, and
   * the typed form also throws if the view has another class. Binding therefore fails at once
   * instead of leaving a null field on the target.
   */
  public GanbuActivity_ViewBinding(final T target, View source) {
    this.target = target;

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
    target.ll_zzmm = Utils.findRequiredViewAsType(source, R.id.ll_zzmm, "field 'll_zzmm'", LinearLayout.class);
    target.barChartZzmm = Utils.findRequiredViewAsType(source, R.id.barChart_zzmm, "field 'barChartZzmm'", BarChart.class);
    target.pieChartZzmm = Utils.findRequiredViewAsType(source, R.id.pieChart_zzmm, "field 'pieChartZzmm'", PieChart.class);
    target.imgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgSex'", ImageView.class);
    target.imgAge = Utils.findRequiredViewAsType(source, R.id.img_age, "field 'imgAge'", ImageView.class);
    target.imgEdu = Utils.findRequiredViewAsType(source, R.id.img_edu, "field 'imgEdu'", ImageView.class);
    target.imgZzmm = Utils.findRequiredViewAsType(source, R.id.img_zzmm, "field 'imgZzmm'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tv_total_nums = Utils.findRequiredViewAsType(source, R.id.tv_total_nums, "field 'tv_total_nums'", TextView.class);
    target.tv_title_num = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tv_title_num'", TextView.class);
    // A single local is reused for each clickable view; the matching field keeps each one for
    // unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.sex, "method 'onViewClicked'");
    sexView = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler, so the target has to tell them apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.age, "method 'onViewClicked'");
    ageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edu, "method 'onViewClicked'");
    eduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zzmm, "method 'onViewClicked'");
    zzmmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_nums, "method 'onViewClicked'");
    layoutNumsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases every reference this binding created so the views can be collected with the activity.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
    target.ll_zzmm = null;
    target.barChartZzmm = null;
    target.pieChartZzmm = null;
    target.imgSex = null;
    target.imgAge = null;
    target.imgEdu = null;
    target.imgZzmm = null;
    target.etSearch = null;
    target.tv_total_nums = null;
    target.tv_title_num = null;

    // Each listener holds the target, so it is removed from its view before the view reference is
    // dropped.
    sexView.setOnClickListener(null);
    sexView = null;
    ageView.setOnClickListener(null);
    ageView = null;
    eduView.setOnClickListener(null);
    eduView = null;
    zzmmView.setOnClickListener(null);
    zzmmView = null;
    layoutNumsView.setOnClickListener(null);
    layoutNumsView = null;

    // Cleared last, so a failure above leaves the binding looking still bound.
    this.target = null;
  }
}
