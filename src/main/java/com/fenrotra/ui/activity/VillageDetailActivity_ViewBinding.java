/*
 * Connects the fields of VillageDetailActivity to widgets in an already inflated layout, and sends
 * clicks on fifteen of those widgets to the activity's single onViewClicked handler. The
 * constructor runs once per binding. It resolves each id under source, checks the widget's class,
 * and writes the widget into the matching activity field. For each clickable widget it also keeps
 * the View in a private field and installs a debouncing listener. unbind is the one teardown path:
 * it nulls every activity field it filled, detaches each stored listener, then clears target, so
 * the order must be constructor first and then at most one unbind.
 */
package com.fenrotra.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.R;

/**
 * The type parameter lets an activity that extends VillageDetailActivity reuse these bindings.
 * Because this class writes the activity's fields directly from the same package, none of those
 * fields may be private in the activity.
 */
public class VillageDetailActivity_ViewBinding<T extends VillageDetailActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind. A null value here is the marker unbind
   * checks to reject a second call.
   */
  protected T target;

  /**
   * Each private View field keeps one widget that was given a click listener in the constructor,
   * so unbind can still reach it and remove that listener after the activity's own field has been
   * nulled.
   */
  private View tvAddressView;

  /**
   * The remaining View fields follow the same rule, one per clickable widget. All fifteen are
   * non-null after the constructor returns normally and null after unbind.
   */
  private View cjjView;

  private View jbxxView;

  private View clwcyView;

  private View jjView;

  private View whView;

  private View jyView;

  private View ylView;

  private View hjView;

  private View bbxxView;

  private View czzywtView;

  private View zzzdView;

  private View bbhdView;

  private View sqgzzView;

  private View dwzzxxView;

  /**
   * source must be the root of the inflated layout, since every lookup below searches under it.
   * target is declared final because the anonymous listeners capture this parameter itself rather
   * than the field.
   */
  public VillageDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException when the id is absent under source or
    // the widget is not of the requested class; the quoted string names the field in that message.
    // A failure stops the constructor at that line, with earlier fields already set and later ones
    // untouched.
    target.tvCm = Utils.findRequiredViewAsType(source, R.id.tv_cm, "field 'tvCm'", TextView.class);
    target.tvZjq = Utils.findRequiredViewAsType(source, R.id.tv_zjq, "field 'tvZjq'", TextView.class);
    target.tvZrcgs = Utils.findRequiredViewAsType(source, R.id.tv_zrcgs, "field 'tvZrcgs'", TextView.class);
    target.tvCmxzgs = Utils.findRequiredViewAsType(source, R.id.tv_cmxzgs, "field 'tvCmxzgs'", TextView.class);
    target.tvHs = Utils.findRequiredViewAsType(source, R.id.tv_hs, "field 'tvHs'", TextView.class);
    target.tvRk = Utils.findRequiredViewAsType(source, R.id.tv_rk, "field 'tvRk'", TextView.class);
    target.tvDys = Utils.findRequiredViewAsType(source, R.id.tv_dys, "field 'tvDys'", TextView.class);
    target.tvTopDysl = Utils.findRequiredViewAsType(source, R.id.tv_top_dysl, "field 'tvTopDysl'", TextView.class);
    target.tvGdmj = Utils.findRequiredViewAsType(source, R.id.tv_gdmj, "field 'tvGdmj'", TextView.class);
    target.tvJtjygdmj = Utils.findRequiredViewAsType(source, R.id.tv_jtjygdmj, "field 'tvJtjygdmj'", TextView.class);
    target.tvYlldmj = Utils.findRequiredViewAsType(source, R.id.tv_ylldmj, "field 'tvYlldmj'", TextView.class);
    target.tvSmmj = Utils.findRequiredViewAsType(source, R.id.tv_smmj, "field 'tvSmmj'", TextView.class);
    target.tvQtzymj = Utils.findRequiredViewAsType(source, R.id.tv_qtzymj, "field 'tvQtzymj'", TextView.class);
    target.tvRjcsr = Utils.findRequiredViewAsType(source, R.id.tv_rjcsr, "field 'tvRjcsr'", TextView.class);
    // Clickable widgets take two steps instead of one. findRequiredView returns an untyped View,
    // and its message names both the field and onViewClicked, so a missing id reports the handler
    // that depended on it as well.
    View view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    // castView then checks the class on its own, so the same View can be kept untyped for listener
    // removal and typed for the activity field.
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Kept here so unbind can reach this widget after the activity's tvAddress field has already
    // been set to null.
    tvAddressView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before its shared enabled flag
    // resets, then calls doClick. Quick repeated taps therefore reach the activity as a single
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked View is passed through unchanged, and every listener in this constructor
        // calls this same method. onViewClicked must therefore tell the fifteen widgets apart from
        // the View it receives.
        target.onViewClicked(p0);
      }
    });
    // Plain display widgets like this one get no listener and no private copy. They are only
    // written into the activity here and nulled again in unbind.
    target.tvDzbsj = Utils.findRequiredViewAsType(source, R.id.tv_dzbsj, "field 'tvDzbsj'", TextView.class);
    target.tvJtjjzdcy = Utils.findRequiredViewAsType(source, R.id.tv_jtjjzdcy, "field 'tvJtjjzdcy'", TextView.class);
    target.tvCbqygs = Utils.findRequiredViewAsType(source, R.id.tv_cbqygs, "field 'tvCbqygs'", TextView.class);
    target.tvHzjjzzgs = Utils.findRequiredViewAsType(source, R.id.tv_hzjjzzgs, "field 'tvHzjjzzgs'", TextView.class);
    target.tvJtncgs = Utils.findRequiredViewAsType(source, R.id.tv_jtncgs, "field 'tvJtncgs'", TextView.class);
    target.tvJtlbdhzjjzzgs = Utils.findRequiredViewAsType(source, R.id.tv_jtlbdhzjjzzgs, "field 'tvJtlbdhzjjzzgs'", TextView.class);
    target.tvJtzc = Utils.findRequiredViewAsType(source, R.id.tv_jtzc, "field 'tvJtzc'", TextView.class);
    target.tvJtfz = Utils.findRequiredViewAsType(source, R.id.tv_jtfz, "field 'tvJtfz'", TextView.class);
    target.tvJtsndzsr = Utils.findRequiredViewAsType(source, R.id.tv_jtsndzsr, "field 'tvJtsndzsr'", TextView.class);
    target.tvSndjtjyxsr = Utils.findRequiredViewAsType(source, R.id.tv_sndjtjyxsr, "field 'tvSndjtjyxsr'", TextView.class);
    target.tvJtsndzzc = Utils.findRequiredViewAsType(source, R.id.tv_jtsndzzc, "field 'tvJtsndzzc'", TextView.class);
    target.tvMqjtjysr = Utils.findRequiredViewAsType(source, R.id.tv_mqjtjysr, "field 'tvMqjtjysr'", TextView.class);
    target.tvMswhzy = Utils.findRequiredViewAsType(source, R.id.tv_mswhzy, "field 'tvMswhzy'", TextView.class);
    target.tvWhhdsgs = Utils.findRequiredViewAsType(source, R.id.tv_whhdsgs, "field 'tvWhhdsgs'", TextView.class);
    target.tvTssgs = Utils.findRequiredViewAsType(source, R.id.tv_tssgs, "field 'tvTssgs'", TextView.class);
    target.tvCgmygs = Utils.findRequiredViewAsType(source, R.id.tv_cgmygs, "field 'tvCgmygs'", TextView.class);
    target.tvBcxxgs = Utils.findRequiredViewAsType(source, R.id.tv_bcxxgs, "field 'tvBcxxgs'", TextView.class);
    target.tvZxxxrs = Utils.findRequiredViewAsType(source, R.id.tv_zxxxrs, "field 'tvZxxxrs'", TextView.class);
    target.tvYeygs = Utils.findRequiredViewAsType(source, R.id.tv_yeygs, "field 'tvYeygs'", TextView.class);
    target.tvZyyers = Utils.findRequiredViewAsType(source, R.id.tv_zyyers, "field 'tvZyyers'", TextView.class);
    target.tvSfywss = Utils.findRequiredViewAsType(source, R.id.tv_sfywss, "field 'tvSfywss'", TextView.class);
    target.tvYwryrs = Utils.findRequiredViewAsType(source, R.id.tv_ywryrs, "field 'tvYwryrs'", TextView.class);
    target.tvCws = Utils.findRequiredViewAsType(source, R.id.tv_cws, "field 'tvCws'", TextView.class);
    target.tvWrygs = Utils.findRequiredViewAsType(source, R.id.tv_wrygs, "field 'tvWrygs'", TextView.class);
    target.tvWrlx = Utils.findRequiredViewAsType(source, R.id.tv_wrlx, "field 'tvWrlx'", TextView.class);
    target.tvJtjyxsr = Utils.findRequiredViewAsType(source, R.id.tv_jtjyxsr, "field 'tvJtjyxsr'", TextView.class);
    target.tvJtjjsrzyly = Utils.findRequiredViewAsType(source, R.id.tv_jtjjsrzyly, "field 'tvJtjjsrzyly'", TextView.class);
    target.tvTopRksl = Utils.findRequiredViewAsType(source, R.id.tv_top_rksl, "field 'tvTopRksl'", TextView.class);
    target.tvTopHs = Utils.findRequiredViewAsType(source, R.id.tv_top_hs, "field 'tvTopHs'", TextView.class);
    target.tvPkhsl = Utils.findRequiredViewAsType(source, R.id.tv_pkhsl, "field 'tvPkhsl'", TextView.class);
    target.tv_jb_pkhsl = Utils.findRequiredViewAsType(source, R.id.tv_jb_pkhsl, "field 'tv_jb_pkhsl'", TextView.class);
    target.tvTopGdmj = Utils.findRequiredViewAsType(source, R.id.tv_top_gdmj, "field 'tvTopGdmj'", TextView.class);
    target.tvTopJtjyxsr = Utils.findRequiredViewAsType(source, R.id.tv_top_jtjyxsr, "field 'tvTopJtjyxsr'", TextView.class);
    target.tvTopZyly = Utils.findRequiredViewAsType(source, R.id.tv_top_zyly, "field 'tvTopZyly'", TextView.class);
    // ImageView and LinearLayout lookups work the same way. Asking for the wrong class for an id
    // fails here when binding, not later with a ClassCastException inside the activity.
    target.imgCun = Utils.findRequiredViewAsType(source, R.id.img_cun, "field 'imgCun'", ImageView.class);
    target.tvCjj = Utils.findRequiredViewAsType(source, R.id.tv_cjj, "field 'tvCjj'", TextView.class);
    target.llCjjContent = Utils.findRequiredViewAsType(source, R.id.ll_cjj_content, "field 'llCjjContent'", LinearLayout.class);
    target.imgJbxx = Utils.findRequiredViewAsType(source, R.id.img_jbxx, "field 'imgJbxx'", ImageView.class);
    target.llJbxxContent = Utils.findRequiredViewAsType(source, R.id.ll_jbxx_content, "field 'llJbxxContent'", LinearLayout.class);
    target.imgClwcy = Utils.findRequiredViewAsType(source, R.id.img_clwcy, "field 'imgClwcy'", ImageView.class);
    target.llClwcyContent = Utils.findRequiredViewAsType(source, R.id.ll_clwcy_content, "field 'llClwcyContent'", LinearLayout.class);
    target.imgJj = Utils.findRequiredViewAsType(source, R.id.img_jj, "field 'imgJj'", ImageView.class);
    target.llJjContent = Utils.findRequiredViewAsType(source, R.id.ll_jj_content, "field 'llJjContent'", LinearLayout.class);
    target.imgWh = Utils.findRequiredViewAsType(source, R.id.img_wh, "field 'imgWh'", ImageView.class);
    target.llWhContent = Utils.findRequiredViewAsType(source, R.id.ll_wh_content, "field 'llWhContent'", LinearLayout.class);
    target.imgJy = Utils.findRequiredViewAsType(source, R.id.img_jy, "field 'imgJy'", ImageView.class);
    target.llJyContent = Utils.findRequiredViewAsType(source, R.id.ll_jy_content, "field 'llJyContent'", LinearLayout.class);
    target.imgYl = Utils.findRequiredViewAsType(source, R.id.img_yl, "field 'imgYl'", ImageView.class);
    target.llYlContent = Utils.findRequiredViewAsType(source, R.id.ll_yl_content, "field 'llYlContent'", LinearLayout.class);
    target.imgHj = Utils.findRequiredViewAsType(source, R.id.img_hj, "field 'imgHj'", ImageView.class);
    target.llHjContent = Utils.findRequiredViewAsType(source, R.id.ll_hj_content, "field 'llHjContent'", LinearLayout.class);
    target.imgBbxx = Utils.findRequiredViewAsType(source, R.id.img_bbxx, "field 'imgBbxx'", ImageView.class);
    // imgCjj is looked up well after llCjjContent. Lookup order has no effect because each call
    // searches source independently, so these lines can be reordered as long as each field is
    // assigned once.
    target.imgCjj = Utils.findRequiredViewAsType(source, R.id.img_cjj, "field 'imgCjj'", ImageView.class);
    target.tvDysj = Utils.findRequiredViewAsType(source, R.id.tv_dysj, "field 'tvDysj'", TextView.class);
    target.tvXjbbld = Utils.findRequiredViewAsType(source, R.id.tv_xjbbld, "field 'tvXjbbld'", TextView.class);
    target.tvZjjtfzr = Utils.findRequiredViewAsType(source, R.id.tv_zjjtfzr, "field 'tvZjjtfzr'", TextView.class);
    target.tvBbszbmdw = Utils.findRequiredViewAsType(source, R.id.tv_bbszbmdw, "field 'tvBbszbmdw'", TextView.class);
    target.llBbxxContent = Utils.findRequiredViewAsType(source, R.id.ll_bbxx_content, "field 'llBbxxContent'", LinearLayout.class);
    target.imgCzzywt = Utils.findRequiredViewAsType(source, R.id.img_czzywt, "field 'imgCzzywt'", ImageView.class);
    target.tvWtlx = Utils.findRequiredViewAsType(source, R.id.tv_wtlx, "field 'tvWtlx'", TextView.class);
    target.tvJtbx = Utils.findRequiredViewAsType(source, R.id.tv_jtbx, "field 'tvJtbx'", TextView.class);
    target.tvYyfx = Utils.findRequiredViewAsType(source, R.id.tv_yyfx, "field 'tvYyfx'", TextView.class);
    target.llCzzywtContent = Utils.findRequiredViewAsType(source, R.id.ll_czzywt_content, "field 'llCzzywtContent'", LinearLayout.class);
    target.imgZzzd = Utils.findRequiredViewAsType(source, R.id.img_zzzd, "field 'imgZzzd'", ImageView.class);
    target.tvZdmb = Utils.findRequiredViewAsType(source, R.id.tv_zdmb, "field 'tvZdmb'", TextView.class);
    target.tvWcsx = Utils.findRequiredViewAsType(source, R.id.tv_wcsx, "field 'tvWcsx'", TextView.class);
    target.llZzzdContent = Utils.findRequiredViewAsType(source, R.id.ll_zzzd_content, "field 'llZzzdContent'", LinearLayout.class);
    target.imgBbhd = Utils.findRequiredViewAsType(source, R.id.img_bbhd, "field 'imgBbhd'", ImageView.class);
    target.llBbhdContent = Utils.findRequiredViewAsType(source, R.id.ll_bbhd_content, "field 'llBbhdContent'", LinearLayout.class);
    // RecyclerView fields are only located here. This class sets no adapter or layout manager on
    // them, so the activity has to configure both before the lists can show items.
    target.recyclerBbhd = Utils.findRequiredViewAsType(source, R.id.recyclerBbhd, "field 'recyclerBbhd'", RecyclerView.class);
    target.zbwyRecycler = Utils.findRequiredViewAsType(source, R.id.zbwyRecycler, "field 'zbwyRecycler'", RecyclerView.class);
    target.cwwyRecycler = Utils.findRequiredViewAsType(source, R.id.cwwyRecycler, "field 'cwwyRecycler'", RecyclerView.class);
    target.jianRecycler = Utils.findRequiredViewAsType(source, R.id.jianRecycler, "field 'jianRecycler'", RecyclerView.class);
    target.qtgbRecycler = Utils.findRequiredViewAsType(source, R.id.qtgbRecycler, "field 'qtgbRecycler'", RecyclerView.class);
    target.hbgbRecycler = Utils.findRequiredViewAsType(source, R.id.hbgbRecycler, "field 'hbgbRecycler'", RecyclerView.class);
    // RelativeLayout is requested for the rl fields, so the layout must declare these ids on a
    // RelativeLayout or a subclass of it.
    target.rlCsq = Utils.findRequiredViewAsType(source, R.id.rl_csq, "field 'rlCsq'", RelativeLayout.class);
    target.imgHzzz = Utils.findRequiredViewAsType(source, R.id.img_hzzz, "field 'imgHzzz'", ImageView.class);
    target.imgHs = Utils.findRequiredViewAsType(source, R.id.img_hs, "field 'imgHs'", ImageView.class);
    target.imgJtzc = Utils.findRequiredViewAsType(source, R.id.img_jtzc, "field 'imgJtzc'", ImageView.class);
    target.rlPinkun = Utils.findRequiredViewAsType(source, R.id.rl_pinkun, "field 'rlPinkun'", RelativeLayout.class);
    target.imgSqgzz = Utils.findRequiredViewAsType(source, R.id.img_sqgzz, "field 'imgSqgzz'", ImageView.class);
    target.tvSqgzz = Utils.findRequiredViewAsType(source, R.id.tv_sqgzz, "field 'tvSqgzz'", TextView.class);
    target.rlSqgzz = Utils.findRequiredViewAsType(source, R.id.rl_sqgzz, "field 'rlSqgzz'", RelativeLayout.class);
    target.imgJtnc = Utils.findRequiredViewAsType(source, R.id.img_jtnc, "field 'imgJtnc'", ImageView.class);
    target.imgJtfz = Utils.findRequiredViewAsType(source, R.id.img_jtfz, "field 'imgJtfz'", ImageView.class);
    // layout1 to layout4 are required like every other lookup. Removing one of these ids from the
    // layout makes binding fail instead of leaving the field null.
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.imgSndzzc = Utils.findRequiredViewAsType(source, R.id.img_sndzzc, "field 'imgSndzzc'", ImageView.class);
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
    // The local view variable is reused for each clickable widget. It is reassigned before every
    // use, and the only copy that lasts is the private field set two lines later.
    view = Utils.findRequiredView(source, R.id.cjj, "field 'cjj' and method 'onViewClicked'");
    target.cjj = Utils.castView(view, R.id.cjj, "field 'cjj'", LinearLayout.class);
    cjjView = view;
    // Each clickable container gets its own listener instance, but all of them forward to the same
    // handler as tvAddress.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every clickable widget goes through the same four steps: find, cast into the activity field,
    // store the View, attach the listener. Skipping the store step would leave unbind calling
    // setOnClickListener on a null field.
    view = Utils.findRequiredView(source, R.id.jbxx, "field 'jbxx' and method 'onViewClicked'");
    target.jbxx = Utils.castView(view, R.id.jbxx, "field 'jbxx'", LinearLayout.class);
    jbxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clwcy, "field 'clwcy' and method 'onViewClicked'");
    target.clwcy = Utils.castView(view, R.id.clwcy, "field 'clwcy'", LinearLayout.class);
    clwcyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jj, "field 'jj' and method 'onViewClicked'");
    target.jj = Utils.castView(view, R.id.jj, "field 'jj'", LinearLayout.class);
    jjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wh, "field 'wh' and method 'onViewClicked'");
    target.wh = Utils.castView(view, R.id.wh, "field 'wh'", LinearLayout.class);
    whView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jy, "field 'jy' and method 'onViewClicked'");
    target.jy = Utils.castView(view, R.id.jy, "field 'jy'", LinearLayout.class);
    jyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yl, "field 'yl' and method 'onViewClicked'");
    target.yl = Utils.castView(view, R.id.yl, "field 'yl'", LinearLayout.class);
    ylView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hj, "field 'hj' and method 'onViewClicked'");
    target.hj = Utils.castView(view, R.id.hj, "field 'hj'", LinearLayout.class);
    hjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bbxx, "field 'bbxx' and method 'onViewClicked'");
    target.bbxx = Utils.castView(view, R.id.bbxx, "field 'bbxx'", LinearLayout.class);
    bbxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutBbxx is a plain container bound between two clickable ones. It gets no listener and no
    // private copy, so unbind only nulls its activity field.
    target.layoutBbxx = Utils.findRequiredViewAsType(source, R.id.layout_bbxx, "field 'layoutBbxx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.czzywt, "field 'czzywt' and method 'onViewClicked'");
    target.czzywt = Utils.castView(view, R.id.czzywt, "field 'czzywt'", LinearLayout.class);
    czzywtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutCzwt = Utils.findRequiredViewAsType(source, R.id.layout_czwt, "field 'layoutCzwt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.zzzd, "field 'zzzd' and method 'onViewClicked'");
    target.zzzd = Utils.castView(view, R.id.zzzd, "field 'zzzd'", LinearLayout.class);
    zzzdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutZd = Utils.findRequiredViewAsType(source, R.id.layout_zd, "field 'layoutZd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bbhd, "field 'bbhd' and method 'onViewClicked'");
    target.bbhd = Utils.castView(view, R.id.bbhd, "field 'bbhd'", LinearLayout.class);
    bbhdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBbhd = Utils.findRequiredViewAsType(source, R.id.layout_bbhd, "field 'layoutBbhd'", LinearLayout.class);
    target.layoutJbCun = Utils.findRequiredViewAsType(source, R.id.layout_jb_cun, "field 'layoutJbCun'", LinearLayout.class);
    target.tvXqmj = Utils.findRequiredViewAsType(source, R.id.tv_xqmj, "field 'tvXqmj'", TextView.class);
    target.tvWyqylb = Utils.findRequiredViewAsType(source, R.id.tv_wyqylb, "field 'tvWyqylb'", TextView.class);
    target.tvZzxqlb = Utils.findRequiredViewAsType(source, R.id.tv_zzxqlb, "field 'tvZzxqlb'", TextView.class);
    target.layoutJbSq = Utils.findRequiredViewAsType(source, R.id.layout_jb_sq, "field 'layoutJbSq'", LinearLayout.class);
    // sqgzz is the fourteenth clickable widget, bound with the same pattern. Its recycler and
    // content container are bound just after it as plain fields.
    view = Utils.findRequiredView(source, R.id.sqgzz, "field 'sqgzz' and method 'onViewClicked'");
    target.sqgzz = Utils.castView(view, R.id.sqgzz, "field 'sqgzz'", LinearLayout.class);
    sqgzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sqgzzRecycler = Utils.findRequiredViewAsType(source, R.id.sqgzzRecycler, "field 'sqgzzRecycler'", RecyclerView.class);
    target.llSqgzzContent = Utils.findRequiredViewAsType(source, R.id.ll_sqgzz_content, "field 'llSqgzzContent'", LinearLayout.class);
    target.layoutSqgzz = Utils.findRequiredViewAsType(source, R.id.layoutSqgzz, "field 'layoutSqgzz'", LinearLayout.class);
    // exitLayout gets no click listener here, so any tap handling for it has to be set up by the
    // activity itself.
    target.exitLayout = Utils.findRequiredViewAsType(source, R.id.exit_layout, "field 'exitLayout'", LinearLayout.class);
    target.imgDwzzxx = Utils.findRequiredViewAsType(source, R.id.img_dwzzxx, "field 'imgDwzzxx'", ImageView.class);
    // dwzzxx is the last of the fifteen clickable widgets. Adding another one needs a new private
    // View field, a block like this one, and a matching detach in unbind; otherwise the listener
    // outlives the binding.
    view = Utils.findRequiredView(source, R.id.dwzzxx, "field 'dwzzxx' and method 'onViewClicked'");
    target.dwzzxx = Utils.castView(view, R.id.dwzzxx, "field 'dwzzxx'", LinearLayout.class);
    dwzzxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZqjgdwmc = Utils.findRequiredViewAsType(source, R.id.tv_zqjgdwmc, "field 'tvZqjgdwmc'", TextView.class);
    target.tvXqqymc = Utils.findRequiredViewAsType(source, R.id.tv_xqqymc, "field 'tvXqqymc'", TextView.class);
    target.tvSqshzzmc = Utils.findRequiredViewAsType(source, R.id.tv_sqshzzmc, "field 'tvSqshzzmc'", TextView.class);
    // Fields such as tv_jbxx_jcwgsl keep their underscore names as they stand. The quoted name
    // only feeds the error message, but it should match the activity field so a failure points at
    // the right member.
    target.tv_jbxx_jcwgsl = Utils.findRequiredViewAsType(source, R.id.tv_jbxx_jcwgsl, "field 'tv_jbxx_jcwgsl'", TextView.class);
    target.tv_jbxx_jmxzsl = Utils.findRequiredViewAsType(source, R.id.tv_jbxx_jmxzsl, "field 'tv_jbxx_jmxzsl'", TextView.class);
    target.tv_jbxx_sfwrrhs = Utils.findRequiredViewAsType(source, R.id.tv_jbxx_sfwrrhs, "field 'tv_jbxx_sfwrrhs'", TextView.class);
    target.llDwzzxxContent = Utils.findRequiredViewAsType(source, R.id.ll_dwzzxx_content, "field 'llDwzzxxContent'", LinearLayout.class);
    target.layoutDwzzxx = Utils.findRequiredViewAsType(source, R.id.layoutDwzzxx, "field 'layoutDwzzxx'", LinearLayout.class);
    target.layoutJj = Utils.findRequiredViewAsType(source, R.id.layoutJj, "field 'layoutJj'", LinearLayout.class);
    target.llHbgb = Utils.findRequiredViewAsType(source, R.id.llHbgb, "field 'llHbgb'", LinearLayout.class);
    target.tvYjjnjtjyxsr = Utils.findRequiredViewAsType(source, R.id.tv_yjjnjtjyxsr, "field 'tvYjjnjtjyxsr'", TextView.class);
    target.tv_jwy = Utils.findRequiredViewAsType(source, R.id.tv_jwy, "field 'tv_jwy'", TextView.class);
    target.tv_cwwy = Utils.findRequiredViewAsType(source, R.id.tv_cwwy, "field 'tv_cwwy'", TextView.class);
    target.tv_zbwy = Utils.findRequiredViewAsType(source, R.id.tv_zbwy, "field 'tv_zbwy'", TextView.class);
    // This is the final lookup. Once it returns, every activity field this class manages is
    // non-null and all fifteen listeners are attached.
    target.tv_shuji = Utils.findRequiredViewAsType(source, R.id.tv_shuji, "field 'tv_shuji'", TextView.class);
  }

  /**
   * Releases everything in three stages: activity fields, then listeners, then target. A second
   * call throws an IllegalStateException because target is already null after the first.
   */
  @Override
  public void unbind() {
    // Copied into a local so the check and all the field writes below use one reference, while
    // this.target is cleared only at the very end.
    T target = this.target;
    // Guards against a repeated unbind. Without this check, a second call would fail with a
    // NullPointerException on the first field write instead of giving a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to the widgets. Any activity code that
    // reads these fields after unbind will see null.
    target.tvCm = null;
    target.tvZjq = null;
    target.tvZrcgs = null;
    target.tvCmxzgs = null;
    target.tvHs = null;
    target.tvRk = null;
    target.tvDys = null;
    target.tvTopDysl = null;
    target.tvGdmj = null;
    target.tvJtjygdmj = null;
    target.tvYlldmj = null;
    target.tvSmmj = null;
    target.tvQtzymj = null;
    target.tvRjcsr = null;
    // tvAddress is cleared here like a display field. Its listener is detached later through
    // tvAddressView, which still holds the same View.
    target.tvAddress = null;
    target.tvDzbsj = null;
    target.tvJtjjzdcy = null;
    target.tvCbqygs = null;
    target.tvHzjjzzgs = null;
    target.tvJtncgs = null;
    target.tvJtlbdhzjjzzgs = null;
    target.tvJtzc = null;
    target.tvJtfz = null;
    target.tvJtsndzsr = null;
    target.tvSndjtjyxsr = null;
    target.tvJtsndzzc = null;
    target.tvMqjtjysr = null;
    target.tvMswhzy = null;
    target.tvWhhdsgs = null;
    target.tvTssgs = null;
    target.tvCgmygs = null;
    target.tvBcxxgs = null;
    target.tvZxxxrs = null;
    target.tvYeygs = null;
    target.tvZyyers = null;
    target.tvSfywss = null;
    target.tvYwryrs = null;
    target.tvCws = null;
    target.tvWrygs = null;
    target.tvWrlx = null;
    target.tvJtjyxsr = null;
    target.tvJtjjsrzyly = null;
    target.tvTopRksl = null;
    target.tvTopHs = null;
    target.tvPkhsl = null;
    target.tv_jb_pkhsl = null;
    target.tvTopGdmj = null;
    target.tvTopJtjyxsr = null;
    target.tvTopZyly = null;
    target.imgCun = null;
    target.tvCjj = null;
    target.llCjjContent = null;
    target.imgJbxx = null;
    target.llJbxxContent = null;
    target.imgClwcy = null;
    target.llClwcyContent = null;
    target.imgJj = null;
    target.llJjContent = null;
    target.imgWh = null;
    target.llWhContent = null;
    target.imgJy = null;
    target.llJyContent = null;
    target.imgYl = null;
    target.llYlContent = null;
    target.imgHj = null;
    target.llHjContent = null;
    target.imgBbxx = null;
    target.imgCjj = null;
    target.tvDysj = null;
    target.tvXjbbld = null;
    target.tvZjjtfzr = null;
    target.tvBbszbmdw = null;
    target.llBbxxContent = null;
    target.imgCzzywt = null;
    target.tvWtlx = null;
    target.tvJtbx = null;
    target.tvYyfx = null;
    target.llCzzywtContent = null;
    target.imgZzzd = null;
    target.tvZdmb = null;
    target.tvWcsx = null;
    target.llZzzdContent = null;
    target.imgBbhd = null;
    target.llBbhdContent = null;
    target.recyclerBbhd = null;
    target.zbwyRecycler = null;
    target.cwwyRecycler = null;
    target.jianRecycler = null;
    target.qtgbRecycler = null;
    target.hbgbRecycler = null;
    target.rlCsq = null;
    target.imgHzzz = null;
    target.imgHs = null;
    target.imgJtzc = null;
    target.rlPinkun = null;
    target.imgSqgzz = null;
    target.tvSqgzz = null;
    target.rlSqgzz = null;
    target.imgJtnc = null;
    target.imgJtfz = null;
    target.layout1 = null;
    target.imgSndzzc = null;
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
    // The clickable containers are nulled on the activity as well. The same View objects stay
    // reachable through the private fields until the listener stage below.
    target.cjj = null;
    target.jbxx = null;
    target.clwcy = null;
    target.jj = null;
    target.wh = null;
    target.jy = null;
    target.yl = null;
    target.hj = null;
    target.bbxx = null;
    target.layoutBbxx = null;
    target.czzywt = null;
    target.layoutCzwt = null;
    target.zzzd = null;
    target.layoutZd = null;
    target.bbhd = null;
    target.layoutBbhd = null;
    target.layoutJbCun = null;
    target.tvXqmj = null;
    target.tvWyqylb = null;
    target.tvZzxqlb = null;
    target.layoutJbSq = null;
    target.sqgzz = null;
    target.sqgzzRecycler = null;
    target.llSqgzzContent = null;
    target.layoutSqgzz = null;
    target.exitLayout = null;
    target.imgDwzzxx = null;
    target.dwzzxx = null;
    target.tvZqjgdwmc = null;
    target.tvXqqymc = null;
    target.tvSqshzzmc = null;
    target.tv_jbxx_jcwgsl = null;
    target.tv_jbxx_jmxzsl = null;
    target.tv_jbxx_sfwrrhs = null;
    target.llDwzzxxContent = null;
    target.layoutDwzzxx = null;
    target.layoutJj = null;
    target.llHbgb = null;
    target.tvYjjnjtjyxsr = null;
    target.tv_jwy = null;
    target.tv_cwwy = null;
    target.tv_zbwy = null;
    target.tv_shuji = null;

    // Listeners are detached because each anonymous listener captures target. A widget still
    // referenced elsewhere would otherwise keep the activity reachable and could call
    // onViewClicked after unbind.
    tvAddressView.setOnClickListener(null);
    // Dropping the private reference right after detaching releases this binding's own hold on the
    // widget. The same pair of steps repeats for each of the fifteen stored views.
    tvAddressView = null;
    cjjView.setOnClickListener(null);
    cjjView = null;
    jbxxView.setOnClickListener(null);
    jbxxView = null;
    clwcyView.setOnClickListener(null);
    clwcyView = null;
    jjView.setOnClickListener(null);
    jjView = null;
    whView.setOnClickListener(null);
    whView = null;
    jyView.setOnClickListener(null);
    jyView = null;
    ylView.setOnClickListener(null);
    ylView = null;
    hjView.setOnClickListener(null);
    hjView = null;
    bbxxView.setOnClickListener(null);
    bbxxView = null;
    czzywtView.setOnClickListener(null);
    czzywtView = null;
    zzzdView.setOnClickListener(null);
    zzzdView = null;
    bbhdView.setOnClickListener(null);
    bbhdView = null;
    sqgzzView.setOnClickListener(null);
    sqgzzView = null;
    dwzzxxView.setOnClickListener(null);
    dwzzxxView = null;

    // Cleared last, after every write through the local copy. This is what lets the null check at
    // the top reject any later call.
    this.target = null;
  }
}
