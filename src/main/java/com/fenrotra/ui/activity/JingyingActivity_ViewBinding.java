/*
 * Connects JingyingActivity's view fields and its click handler to the inflated layout. The
 * constructor looks up every view by id and stores it in the target's fields. It then attaches a
 * debouncing click listener to the search button and the three section headers, and all four
 * forward to target.onViewClicked, which tells them apart by id. The four clickable views are also
 * kept in fields so that unbind can detach their listeners. unbind then clears every field and may
 * be called only once.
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
import com.teaanddogdog.mpandroidchartutil.PieChartFixCover;

public class JingyingActivity_ViewBinding<T extends JingyingActivity> implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * This and the three fields below are kept only so unbind can remove the listeners from these
   * views.
   */
  private View viewTvSearch;

  private View viewShouru;

  private View viewLy;

  private View viewMqsr;

  public JingyingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted text names the field in that error. So every id here must exist
    // in the layout with a matching view type.
    target.ftbFilter = Utils.findRequiredViewAsType(source, R.id.ftb_filter, "field 'ftbFilter'", FilterTabView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tvZdcy = Utils.findRequiredViewAsType(source, R.id.tv_zdcy, "field 'tvZdcy'", TextView.class);
    target.tvCbqygs = Utils.findRequiredViewAsType(source, R.id.tv_cbqygs, "field 'tvCbqygs'", TextView.class);
    target.tvHzjjzzgs = Utils.findRequiredViewAsType(source, R.id.tv_hzjjzzgs, "field 'tvHzjjzzgs'", TextView.class);
    target.tvJtncgs = Utils.findRequiredViewAsType(source, R.id.tv_jtncgs, "field 'tvJtncgs'", TextView.class);
    target.tvJtzc = Utils.findRequiredViewAsType(source, R.id.tv_jtzc, "field 'tvJtzc'", TextView.class);
    target.tvJtfz = Utils.findRequiredViewAsType(source, R.id.tv_jtfz, "field 'tvJtfz'", TextView.class);
    target.tvSndzsr = Utils.findRequiredViewAsType(source, R.id.tv_sndzsr, "field 'tvSndzsr'", TextView.class);
    target.tvSndzcc = Utils.findRequiredViewAsType(source, R.id.tv_sndzcc, "field 'tvSndzcc'", TextView.class);
    target.tvSnjysr = Utils.findRequiredViewAsType(source, R.id.tv_snjysr, "field 'tvSnjysr'", TextView.class);
    target.tvZzgs = Utils.findRequiredViewAsType(source, R.id.tv_zzgs, "field 'tvZzgs'", TextView.class);
    target.barChartSr = Utils.findRequiredViewAsType(source, R.id.barChart_sr, "field 'barChartSr'", BarChart.class);
    target.pieChartSr = Utils.findRequiredViewAsType(source, R.id.pieChart_sr, "field 'pieChartSr'", PieChart.class);
    target.llShouru = Utils.findRequiredViewAsType(source, R.id.ll_shouru, "field 'llShouru'", LinearLayout.class);
    target.imgLy = Utils.findRequiredViewAsType(source, R.id.img_ly, "field 'imgLy'", ImageView.class);
    target.imgShouru = Utils.findRequiredViewAsType(source, R.id.img_shouru, "field 'imgShouru'", ImageView.class);
    target.barChartLy = Utils.findRequiredViewAsType(source, R.id.barChart_ly, "field 'barChartLy'", BarChart.class);
    // pieChartLy is looked up as PieChartFixCover, unlike the other two pie charts, to match its
    // field type.
    target.pieChartLy = Utils.findRequiredViewAsType(source, R.id.pieChart_ly, "field 'pieChartLy'", PieChartFixCover.class);
    target.llLy = Utils.findRequiredViewAsType(source, R.id.ll_ly, "field 'llLy'", LinearLayout.class);
    target.imgMqsr = Utils.findRequiredViewAsType(source, R.id.img_mqsr, "field 'imgMqsr'", ImageView.class);
    target.barChartMqsr = Utils.findRequiredViewAsType(source, R.id.barChart_mqsr, "field 'barChartMqsr'", BarChart.class);
    target.pieChartMqsr = Utils.findRequiredViewAsType(source, R.id.pieChart_mqsr, "field 'pieChartMqsr'", PieChart.class);
    target.llMqsr = Utils.findRequiredViewAsType(source, R.id.ll_mqsr, "field 'llMqsr'", LinearLayout.class);
    // findRequiredView returns a plain View, since only a click listener is attached to it.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
    // DebouncingOnClickListener ignores a click that comes while a previous one is still being
    // handled, so a quick double tap on search does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, whose id selects the branch in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouru, "method 'onViewClicked'");
    viewShouru = view;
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
    view = Utils.findRequiredView(source, R.id.mqsr, "method 'onViewClicked'");
    viewMqsr = view;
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
    // A second unbind finds target already null and throws instead of failing on the cleared view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding on to its views after unbind.
    target.ftbFilter = null;
    target.etSearch = null;
    target.tvZdcy = null;
    target.tvCbqygs = null;
    target.tvHzjjzzgs = null;
    target.tvJtncgs = null;
    target.tvJtzc = null;
    target.tvJtfz = null;
    target.tvSndzsr = null;
    target.tvSndzcc = null;
    target.tvSnjysr = null;
    target.tvZzgs = null;
    target.barChartSr = null;
    target.pieChartSr = null;
    target.llShouru = null;
    target.imgLy = null;
    target.imgShouru = null;
    target.barChartLy = null;
    target.pieChartLy = null;
    target.llLy = null;
    target.imgMqsr = null;
    target.barChartMqsr = null;
    target.pieChartMqsr = null;
    target.llMqsr = null;

    // Removing the listeners drops the references these views hold back to target through the
    // anonymous listeners.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewShouru.setOnClickListener(null);
    viewShouru = null;
    viewLy.setOnClickListener(null);
    viewLy = null;
    viewMqsr.setOnClickListener(null);
    viewMqsr = null;

    this.target = null;
  }
}
