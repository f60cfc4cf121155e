/*
 * Connects a PersonnelInformationActivity to its inflated layout. The constructor finds each view
 * by resource id, casts it to the declared type and stores it in the activity's fields. It also
 * attaches a click listener to seven header layouts, and every one of them forwards to the
 * activity's single onViewClicked(View). Each header view is also kept in a private field of this
 * binder so that unbind() can detach its listener later. unbind() reverses the constructor: it
 * nulls the activity's view fields, clears the seven listeners and drops the target, so it must
 * run once, after construction.
 */
package com.fenrotra.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.R;

/**
 * T lets one binder serve PersonnelInformationActivity or any subclass, since it only touches the
 * fields and the onViewClicked method that T inherits.
 */
public class PersonnelInformationActivity_ViewBinding<T extends PersonnelInformationActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as the sign that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * Held only so unbind() can remove the click listener set in the constructor; the other six
   * view* fields below play the same role for their own headers.
   */
  private View viewJbxxTop;

  private View viewZwxxTop;

  private View viewXlxxTop;

  private View viewJlxxTop;

  private View viewJcxxTop;

  private View viewJtxxTop;

  private View viewKhxxTop;

  /**
   * source is the root view searched for every id. Each lookup is required, so a missing id or a
   * view of the wrong class makes the Utils call throw, with the quoted field description in the
   * message. Binding stops at that point and leaves the later fields unset.
   */
  public PersonnelInformationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // These plain lookups are independent of one another, so their order has no effect; only the
    // header section below also installs listeners.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvXb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'tvXb'", TextView.class);
    target.tvMz = Utils.findRequiredViewAsType(source, R.id.tv_mz, "field 'tvMz'", TextView.class);
    target.tvJg = Utils.findRequiredViewAsType(source, R.id.tv_jg, "field 'tvJg'", TextView.class);
    target.tvZz = Utils.findRequiredViewAsType(source, R.id.tv_zz, "field 'tvZz'", TextView.class);
    target.tvCsny = Utils.findRequiredViewAsType(source, R.id.tv_csny, "field 'tvCsny'", TextView.class);
    target.tvRdsj = Utils.findRequiredViewAsType(source, R.id.tv_rdsj, "field 'tvRdsj'", TextView.class);
    target.tvSfzh = Utils.findRequiredViewAsType(source, R.id.tv_sfzh, "field 'tvSfzh'", TextView.class);
    target.tvJkzk = Utils.findRequiredViewAsType(source, R.id.tv_jkzk, "field 'tvJkzk'", TextView.class);
    target.tvLxfs = Utils.findRequiredViewAsType(source, R.id.tv_lxfs, "field 'tvLxfs'", TextView.class);
    target.tvSrzw = Utils.findRequiredViewAsType(source, R.id.tv_srzw, "field 'tvSrzw'", TextView.class);
    target.tvRzsj = Utils.findRequiredViewAsType(source, R.id.tv_rzsj, "field 'tvRzsj'", TextView.class);
    target.tvRzfs = Utils.findRequiredViewAsType(source, R.id.tv_rzfs, "field 'tvRzfs'", TextView.class);
    target.tvSfjrczr = Utils.findRequiredViewAsType(source, R.id.tv_sfjrczr, "field 'tvSfjrczr'", TextView.class);
    target.xueliLx = Utils.findRequiredViewAsType(source, R.id.xueli_lx, "field 'xueliLx'", TextView.class);
    target.xueliJb = Utils.findRequiredViewAsType(source, R.id.xueli_jb, "field 'xueliJb'", TextView.class);
    target.tvByyxjzy = Utils.findRequiredViewAsType(source, R.id.tv_byyxjzy, "field 'tvByyxjzy'", TextView.class);
    // Only the RecyclerView objects are bound here, with no adapter or layout manager attached, so
    // these lists show no rows until the activity supplies both.
    target.jlRecycler = Utils.findRequiredViewAsType(source, R.id.jlRecycler, "field 'jlRecycler'", RecyclerView.class);
    target.jcqkRecycler = Utils.findRequiredViewAsType(source, R.id.jcqkRecycler, "field 'jcqkRecycler'", RecyclerView.class);
    target.jtcyRecycler = Utils.findRequiredViewAsType(source, R.id.jtcyRecycler, "field 'jtcyRecycler'", RecyclerView.class);
    target.khRecycler = Utils.findRequiredViewAsType(source, R.id.khRecycler, "field 'khRecycler'", RecyclerView.class);
    target.tv_zzmm = Utils.findRequiredViewAsType(source, R.id.tv_zzmm, "field 'tv_zzmm'", TextView.class);
    target.tv_whcd = Utils.findRequiredViewAsType(source, R.id.tv_whcd, "field 'tv_whcd'", TextView.class);
    target.layoutXl = Utils.findRequiredViewAsType(source, R.id.layout_xueli, "field 'layoutXl'", LinearLayout.class);
    target.layoutJl = Utils.findRequiredViewAsType(source, R.id.layout_jianli, "field 'layoutJl'", LinearLayout.class);
    target.layoutJc = Utils.findRequiredViewAsType(source, R.id.layout_jc, "field 'layoutJc'", LinearLayout.class);
    target.layoutJtcy = Utils.findRequiredViewAsType(source, R.id.layout_jtcy, "field 'layoutJtcy'", LinearLayout.class);
    target.layout_rzfs = Utils.findRequiredViewAsType(source, R.id.layout_rzfs, "field 'layout_rzfs'", LinearLayout.class);
    target.layout_sfjrczr = Utils.findRequiredViewAsType(source, R.id.layout_sfjrczr, "field 'layout_sfjrczr'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // Each section is bound as an ImageView plus a content LinearLayout; the matching *Top header
    // bound further down is the clickable part of that section.
    target.imgJbxx = Utils.findRequiredViewAsType(source, R.id.img_jbxx, "field 'imgJbxx'", ImageView.class);
    target.layoutJbxxContent = Utils.findRequiredViewAsType(source, R.id.layout_jbxx_content, "field 'layoutJbxxContent'", LinearLayout.class);
    target.imgZwxx = Utils.findRequiredViewAsType(source, R.id.img_zwxx, "field 'imgZwxx'", ImageView.class);
    target.layoutZwxxContent = Utils.findRequiredViewAsType(source, R.id.layout_zwxx_content, "field 'layoutZwxxContent'", LinearLayout.class);
    target.imgXlxx = Utils.findRequiredViewAsType(source, R.id.img_xlxx, "field 'imgXlxx'", ImageView.class);
    target.layoutXlxxContent = Utils.findRequiredViewAsType(source, R.id.layout_xlxx_content, "field 'layoutXlxxContent'", LinearLayout.class);
    target.imgJlxx = Utils.findRequiredViewAsType(source, R.id.img_jlxx, "field 'imgJlxx'", ImageView.class);
    target.layoutJlxxContent = Utils.findRequiredViewAsType(source, R.id.layout_jlxx_content, "field 'layoutJlxxContent'", LinearLayout.class);
    target.imgJcxx = Utils.findRequiredViewAsType(source, R.id.img_jcxx, "field 'imgJcxx'", ImageView.class);
    target.layoutJcxxContent = Utils.findRequiredViewAsType(source, R.id.layout_jcxx_content, "field 'layoutJcxxContent'", LinearLayout.class);
    target.imgJtxx = Utils.findRequiredViewAsType(source, R.id.img_jtxx, "field 'imgJtxx'", ImageView.class);
    target.layoutJtxxContent = Utils.findRequiredViewAsType(source, R.id.layout_jtxx_content, "field 'layoutJtxxContent'", LinearLayout.class);
    target.imgKhxx = Utils.findRequiredViewAsType(source, R.id.img_khxx, "field 'imgKhxx'", ImageView.class);
    target.layoutKhxxContent = Utils.findRequiredViewAsType(source, R.id.layout_khxx_content, "field 'layoutKhxxContent'", LinearLayout.class);
    target.layoutKh = Utils.findRequiredViewAsType(source, R.id.layout_kh, "field 'layoutKh'", LinearLayout.class);
    target.layoutZw = Utils.findRequiredViewAsType(source, R.id.layout_zw, "field 'layoutZw'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // Header views need both a field and a listener, so each is first found untyped, then cast for
    // the field, and the raw View is kept for unbind(). The description names both uses so that a
    // failure says which binding broke.
    View view = Utils.findRequiredView(source, R.id.layout_jbxx_top, "field 'layoutJbxxTop' and method 'onViewClicked'");
    target.layoutJbxxTop = Utils.castView(view, R.id.layout_jbxx_top, "field 'layoutJbxxTop'", LinearLayout.class);
    viewJbxxTop = view;
    // The debouncing listener drops a click that arrives while an earlier click from any such
    // listener is still being handled, so quick taps on two headers do not both run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The argument is the header that was tapped, which is how one handler can tell the seven
        // headers apart.
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused for each header. Its value was copied into its dedicated
    // field before this reassignment, or unbind() could not reach the earlier headers.
    view = Utils.findRequiredView(source, R.id.layout_zwxx_top, "field 'layoutZwxxTop' and method 'onViewClicked'");
    target.layoutZwxxTop = Utils.castView(view, R.id.layout_zwxx_top, "field 'layoutZwxxTop'", LinearLayout.class);
    viewZwxxTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_xlxx_top, "field 'layoutXlxxTop' and method 'onViewClicked'");
    target.layoutXlxxTop = Utils.castView(view, R.id.layout_xlxx_top, "field 'layoutXlxxTop'", LinearLayout.class);
    viewXlxxTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_jlxx_top, "field 'layoutJlxxTop' and method 'onViewClicked'");
    target.layoutJlxxTop = Utils.castView(view, R.id.layout_jlxx_top, "field 'layoutJlxxTop'", LinearLayout.class);
    viewJlxxTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_jcxx_top, "field 'layoutJcxxTop' and method 'onViewClicked'");
    target.layoutJcxxTop = Utils.castView(view, R.id.layout_jcxx_top, "field 'layoutJcxxTop'", LinearLayout.class);
    viewJcxxTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_jtxx_top, "field 'layoutJtxxTop' and method 'onViewClicked'");
    target.layoutJtxxTop = Utils.castView(view, R.id.layout_jtxx_top, "field 'layoutJtxxTop'", LinearLayout.class);
    viewJtxxTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_khxx_top, "field 'layoutKhxxTop' and method 'onViewClicked'");
    target.layoutKhxxTop = Utils.castView(view, R.id.layout_khxx_top, "field 'layoutKhxxTop'", LinearLayout.class);
    viewKhxxTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once per binder; it clears what the constructor set on both the
   * activity and this binder.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws instead of passing silently, because the first call sets target to null
    // as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields drops the activity's references to views of a layout being torn down;
    // code that reads them after unbind() gets null.
    target.avatar = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvXb = null;
    target.tvMz = null;
    target.tvJg = null;
    target.tvZz = null;
    target.tvCsny = null;
    target.tvRdsj = null;
    target.tvSfzh = null;
    target.tvJkzk = null;
    target.tvLxfs = null;
    target.tvSrzw = null;
    target.tvRzsj = null;
    target.tvRzfs = null;
    target.tvSfjrczr = null;
    target.xueliLx = null;
    target.xueliJb = null;
    target.tvByyxjzy = null;
    target.jlRecycler = null;
    target.jcqkRecycler = null;
    target.jtcyRecycler = null;
    target.khRecycler = null;
    target.tv_zzmm = null;
    target.tv_whcd = null;
    target.layoutXl = null;
    target.layoutJl = null;
    target.layoutJc = null;
    target.layoutJtcy = null;
    target.layout_rzfs = null;
    target.layout_sfjrczr = null;
    target.img = null;
    target.imgJbxx = null;
    target.layoutJbxxContent = null;
    target.imgZwxx = null;
    target.layoutZwxxContent = null;
    target.imgXlxx = null;
    target.layoutXlxxContent = null;
    target.imgJlxx = null;
    target.layoutJlxxContent = null;
    target.imgJcxx = null;
    target.layoutJcxxContent = null;
    target.imgJtxx = null;
    target.layoutJtxxContent = null;
    target.imgKhxx = null;
    target.layoutKhxxContent = null;
    target.layoutKh = null;
    target.layoutZw = null;
    target.layout = null;
    target.layoutJbxxTop = null;
    target.layoutZwxxTop = null;
    target.layoutXlxxTop = null;
    target.layoutJlxxTop = null;
    target.layoutJcxxTop = null;
    target.layoutJtxxTop = null;
    target.layoutKhxxTop = null;

    // Listeners are removed through the views stored in this binder, because the activity's fields
    // were just nulled. Each anonymous listener holds the target, so a listener left attached
    // would keep the activity reachable from its view.
    viewJbxxTop.setOnClickListener(null);
    viewJbxxTop = null;
    viewZwxxTop.setOnClickListener(null);
    viewZwxxTop = null;
    viewXlxxTop.setOnClickListener(null);
    viewXlxxTop = null;
    viewJlxxTop.setOnClickListener(null);
    viewJlxxTop = null;
    viewJcxxTop.setOnClickListener(null);
    viewJcxxTop = null;
    viewJtxxTop.setOnClickListener(null);
    viewJtxxTop = null;
    viewKhxxTop.setOnClickListener(null);
    viewKhxxTop = null;

    // Cleared last so that the null check at the top catches a repeated unbind().
    this.target = null;
  }
}
