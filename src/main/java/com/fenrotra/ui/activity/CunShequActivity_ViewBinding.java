/*
 * Connects the layout's views to the fields of a CunShequActivity and sends clicks on three of
 * those views to its onViewClicked method. The constructor looks up each view by id, checks its
 * type, and writes it straight into the activity's fields. The search text view and the "shouru"
 * and "mqsr" layouts also get a click listener, and those three views are kept in this object's
 * own fields. unbind reverses the work: it nulls every activity field, removes the three listeners
 * and clears target, so it must run once, after the constructor.
 */
package com.fenrotra.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.R;
import com.fenrotra.filtertab.FilterTabView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Writes directly into the target's view fields, so those fields must be reachable from this
 * package. The type parameter lets the same binder serve a subclass of CunShequActivity.
 */
public class CunShequActivity_ViewBinding<T extends CunShequActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value is how unbind detects a
   * second call.
   */
  protected T target;

  /**
   * Holds the search view only so unbind can remove its click listener after the activity's own
   * field has been nulled.
   */
  private View viewTvSearch;

  /**
   * Holds the "shouru" layout for the same reason: unbind needs it to detach the listener.
   */
  private View viewShouru;

  /**
   * Holds the "mqsr" layout so its listener can be removed in unbind.
   */
  private View viewMqsr;

  /**
   * Every lookup here is required: if an id is absent from source, or a view has an unexpected
   * class, Butter Knife throws with the quoted field description. Binding then stops part way
   * through, and the fields not yet reached stay unset.
   */
  public CunShequActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped first because it is needed twice, once cast into the field and
    // once as the host of the click listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    // DebouncingOnClickListener shares one enabled flag across every instance, so a click on any
    // of the three bound views blocks further clicks until the main thread's next turn. The view
    // itself is passed on, and onViewClicked can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the class check in one call, for views that need
    // a field but no listener.
    target.imgZdcy = Utils.findRequiredViewAsType(source, R.id.img_zdcy, "field 'imgZdcy'", ImageView.class);
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    target.imgSnzsr2 = Utils.findRequiredViewAsType(source, R.id.img_snzsr2, "field 'imgSnzsr2'", ImageView.class);
    target.imgCbqy = Utils.findRequiredViewAsType(source, R.id.img_cbqy, "field 'imgCbqy'", ImageView.class);
    target.imgHzzz = Utils.findRequiredViewAsType(source, R.id.img_hzzz, "field 'imgHzzz'", ImageView.class);
    target.imgJtnc = Utils.findRequiredViewAsType(source, R.id.img_jtnc, "field 'imgJtnc'", ImageView.class);
    target.tvGnNums = Utils.findRequiredViewAsType(source, R.id.tv_gn_nums, "field 'tvGnNums'", TextView.class);
    target.imgJtzc = Utils.findRequiredViewAsType(source, R.id.img_jtzc, "field 'imgJtzc'", ImageView.class);
    target.imgJtfz = Utils.findRequiredViewAsType(source, R.id.img_jtfz, "field 'imgJtfz'", ImageView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.imgSndzzc = Utils.findRequiredViewAsType(source, R.id.img_sndzzc, "field 'imgSndzzc'", ImageView.class);
    target.imgSnzsr = Utils.findRequiredViewAsType(source, R.id.img_snzsr, "field 'imgSnzsr'", ImageView.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.imgZzxqsl = Utils.findRequiredViewAsType(source, R.id.img_zzxqsl, "field 'imgZzxqsl'", ImageView.class);
    target.tvZzxqsl = Utils.findRequiredViewAsType(source, R.id.tv_zzxqsl, "field 'tvZzxqsl'", TextView.class);
    target.imgJcwgsl = Utils.findRequiredViewAsType(source, R.id.img_jcwgsl, "field 'imgJcwgsl'", ImageView.class);
    target.tvJcwgsl = Utils.findRequiredViewAsType(source, R.id.tv_jcwgsl, "field 'tvJcwgsl'", TextView.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
    target.imgZqdwsl = Utils.findRequiredViewAsType(source, R.id.img_zqdwsl, "field 'imgZqdwsl'", ImageView.class);
    target.tvZqdwsl = Utils.findRequiredViewAsType(source, R.id.tv_zqdwsl, "field 'tvZqdwsl'", TextView.class);
    target.imgWyqysl = Utils.findRequiredViewAsType(source, R.id.img_wyqysl, "field 'imgWyqysl'", ImageView.class);
    target.tvWyqysl = Utils.findRequiredViewAsType(source, R.id.tv_wyqysl, "field 'tvWyqysl'", TextView.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", LinearLayout.class);
    target.tvTongjiNames = Utils.findRequiredViewAsType(source, R.id.tv_tongji_names, "field 'tvTongjiNames'", TextView.class);
    // Second clickable view; it follows the same find, cast, keep and listen steps as the search
    // view.
    view = Utils.findRequiredView(source, R.id.shouru, "field 'shouru' and method 'onViewClicked'");
    target.shouru = Utils.castView(view, R.id.shouru, "field 'shouru'", LinearLayout.class);
    viewShouru = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTongjiGb = Utils.findRequiredViewAsType(source, R.id.tv_tongji_gb, "field 'tvTongjiGb'", TextView.class);
    // Third clickable view, wired the same way. Its clicks also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.mqsr, "field 'mqsr' and method 'onViewClicked'");
    target.mqsr = Utils.castView(view, R.id.mqsr, "field 'mqsr'", LinearLayout.class);
    viewMqsr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The filter tab and search box are plain fields. Any listeners on them are the activity's own
    // business.
    target.ftbFilter = Utils.findRequiredViewAsType(source, R.id.ftb_filter, "field 'ftbFilter'", FilterTabView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tvCsqsl = Utils.findRequiredViewAsType(source, R.id.tv_csqsl, "field 'tvCsqsl'", TextView.class);
    target.tvRksl = Utils.findRequiredViewAsType(source, R.id.tv_rksl, "field 'tvRksl'", TextView.class);
    target.tvDysl = Utils.findRequiredViewAsType(source, R.id.tv_dysl, "field 'tvDysl'", TextView.class);
    target.tvClwgb = Utils.findRequiredViewAsType(source, R.id.tv_clwgb, "field 'tvClwgb'", TextView.class);
    target.tvPkhsl = Utils.findRequiredViewAsType(source, R.id.tv_pkhsl, "field 'tvPkhsl'", TextView.class);
    target.tvJtjyxsr = Utils.findRequiredViewAsType(source, R.id.tv_jtjyxsr, "field 'tvJtjyxsr'", TextView.class);
    target.tvRrhscsl = Utils.findRequiredViewAsType(source, R.id.tv_rrhscsl, "field 'tvRrhscsl'", TextView.class);
    target.tvRrhscsl2 = Utils.findRequiredViewAsType(source, R.id.tv_rrhscsl2, "field 'tvRrhscsl2'", TextView.class);
    target.tvDysjsl = Utils.findRequiredViewAsType(source, R.id.tv_dysjsl, "field 'tvDysjsl'", TextView.class);
    target.barChartSr = Utils.findRequiredViewAsType(source, R.id.barChart_sr, "field 'barChartSr'", BarChart.class);
    target.pieChartSr = Utils.findRequiredViewAsType(source, R.id.pieChart_sr, "field 'pieChartSr'", PieChart.class);
    target.llShouru = Utils.findRequiredViewAsType(source, R.id.ll_shouru, "field 'llShouru'", LinearLayout.class);
    target.imgMqsr = Utils.findRequiredViewAsType(source, R.id.img_mqsr, "field 'imgMqsr'", ImageView.class);
    target.img_shouru = Utils.findRequiredViewAsType(source, R.id.img_shouru, "field 'img_shouru'", ImageView.class);
    target.barChartMqsr = Utils.findRequiredViewAsType(source, R.id.barChart_mqsr, "field 'barChartMqsr'", BarChart.class);
    target.pieChartMqsr = Utils.findRequiredViewAsType(source, R.id.pieChart_mqsr, "field 'pieChartMqsr'", PieChart.class);
    target.llMqsr = Utils.findRequiredViewAsType(source, R.id.ll_mqsr, "field 'llMqsr'", LinearLayout.class);
    target.rlCsq = Utils.findRequiredViewAsType(source, R.id.rl_csq, "field 'rlCsq'", RelativeLayout.class);
    target.rlRrhs = Utils.findRequiredViewAsType(source, R.id.rl_rrhs, "field 'rlRrhs'", RelativeLayout.class);
    target.rlRrhs2 = Utils.findRequiredViewAsType(source, R.id.rl_rrhs2, "field 'rlRrhs2'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy is read once so the null check and all the later writes use the same reference.
    T target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field stops the activity from holding views that belong to a layout that is
    // being destroyed.
    target.tvSearch = null;
    target.imgZdcy = null;
    target.tvNums = null;
    target.imgSnzsr2 = null;
    target.imgCbqy = null;
    target.imgHzzz = null;
    target.imgJtnc = null;
    target.tvGnNums = null;
    target.imgJtzc = null;
    target.imgJtfz = null;
    target.layout1 = null;
    target.imgSndzzc = null;
    target.imgSnzsr = null;
    target.layout2 = null;
    target.imgZzxqsl = null;
    target.tvZzxqsl = null;
    target.imgJcwgsl = null;
    target.tvJcwgsl = null;
    target.layout3 = null;
    target.imgZqdwsl = null;
    target.tvZqdwsl = null;
    target.imgWyqysl = null;
    target.tvWyqysl = null;
    target.layout4 = null;
    target.tvTongjiNames = null;
    target.shouru = null;
    target.tvTongjiGb = null;
    target.mqsr = null;
    target.ftbFilter = null;
    target.etSearch = null;
    target.tvCsqsl = null;
    target.tvRksl = null;
    target.tvDysl = null;
    target.tvClwgb = null;
    target.tvPkhsl = null;
    target.tvJtjyxsr = null;
    target.tvRrhscsl = null;
    target.tvRrhscsl2 = null;
    target.tvDysjsl = null;
    target.barChartSr = null;
    target.pieChartSr = null;
    target.llShouru = null;
    target.imgMqsr = null;
    target.img_shouru = null;
    target.barChartMqsr = null;
    target.pieChartMqsr = null;
    target.llMqsr = null;
    target.rlCsq = null;
    target.rlRrhs = null;
    target.rlRrhs2 = null;

    // The anonymous listeners capture target. Detaching them before dropping the views removes the
    // last link from these views back to the activity.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewShouru.setOnClickListener(null);
    viewShouru = null;
    viewMqsr.setOnClickListener(null);
    viewMqsr = null;

    // Marks the bindings as cleared for the check at the top of this method.
    this.target = null;
  }
}
