/*
 * Binds views from a source view onto fields of a BeianDetailActivity target and routes clicks on
 * two header layouts to the target's onViewClicked, using ButterKnife. The constructor looks up
 * each view by id and type. It keeps the two clickable views in its own fields so their listeners
 * can be detached later. unbind undoes all of this in reverse: it nulls every field it set,
 * removes both listeners and drops the target. A binding can therefore be unbound only once.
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

public class BeianDetailActivity_ViewBinding<T extends BeianDetailActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards is the marker that the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Saved separately because unbind nulls target.layoutJbxxTop before it detaches the listener, so
   * the listener must be removed through this reference.
   */
  private View layoutJbxxTopView;

  private View layoutBaTopView;

  /**
   * Every lookup is required, so the first id missing from the layout or of the wrong class throws
   * with the quoted field description, and any later fields stay unset.
   */
  public BeianDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // Lookup and cast are split so the raw view can be kept for the listener; the description
    // names both the field and the method so a failure message points at either use.
    View view = Utils.findRequiredView(source, R.id.layout_jbxx_top, "field 'layoutJbxxTop' and method 'onViewClicked'");
    target.layoutJbxxTop = Utils.castView(view, R.id.layout_jbxx_top, "field 'layoutJbxxTop'", LinearLayout.class);
    layoutJbxxTopView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive while an earlier one is
    // still being handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both headers call the same onViewClicked, so the activity must tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvXb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'tvXb'", TextView.class);
    target.tvMz = Utils.findRequiredViewAsType(source, R.id.tv_mz, "field 'tvMz'", TextView.class);
    target.tvJg = Utils.findRequiredViewAsType(source, R.id.tv_jg, "field 'tvJg'", TextView.class);
    target.tvZz = Utils.findRequiredViewAsType(source, R.id.tv_zz, "field 'tvZz'", TextView.class);
    target.tvCsny = Utils.findRequiredViewAsType(source, R.id.tv_csny, "field 'tvCsny'", TextView.class);
    target.tvRdsj = Utils.findRequiredViewAsType(source, R.id.tv_rdsj, "field 'tvRdsj'", TextView.class);
    target.tvSfzh = Utils.findRequiredViewAsType(source, R.id.tv_sfzh, "field 'tvSfzh'", TextView.class);
    target.tvJkzk = Utils.findRequiredViewAsType(source, R.id.tv_jkzk, "field 'tvJkzk'", TextView.class);
    target.tvLxfs = Utils.findRequiredViewAsType(source, R.id.tv_lxfs, "field 'tvLxfs'", TextView.class);
    target.layoutJbxxContent = Utils.findRequiredViewAsType(source, R.id.layout_jbxx_content, "field 'layoutJbxxContent'", LinearLayout.class);
    target.tvBaJd = Utils.findRequiredViewAsType(source, R.id.tv_ba_jd, "field 'tvBaJd'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.imgBz = Utils.findRequiredViewAsType(source, R.id.img_bz, "field 'imgBz'", ImageView.class);
    target.img_jbxx = Utils.findRequiredViewAsType(source, R.id.img_jbxx, "field 'img_jbxx'", ImageView.class);
    // Reuses the local view variable for the second clickable header; the sequence matches the
    // first header.
    view = Utils.findRequiredView(source, R.id.layout_ba_top, "field 'layoutBaTop' and method 'onViewClicked'");
    target.layoutBaTop = Utils.castView(view, R.id.layout_ba_top, "field 'layoutBaTop'", LinearLayout.class);
    layoutBaTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baRecycler = Utils.findRequiredViewAsType(source, R.id.baRecycler, "field 'baRecycler'", RecyclerView.class);
    target.layoutBaContent = Utils.findRequiredViewAsType(source, R.id.layout_ba_content, "field 'layoutBaContent'", LinearLayout.class);
    target.layoutBa = Utils.findRequiredViewAsType(source, R.id.layout_ba, "field 'layoutBa'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the null check and the clearing work on one reference even though the
    // field is reset at the end.
    T target = this.target;
    // A second unbind call fails here instead of calling methods on views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.tvName = null;
    target.img = null;
    target.layout = null;
    target.layoutJbxxTop = null;
    target.tvXb = null;
    target.tvMz = null;
    target.tvJg = null;
    target.tvZz = null;
    target.tvCsny = null;
    target.tvRdsj = null;
    target.tvSfzh = null;
    target.tvJkzk = null;
    target.tvLxfs = null;
    target.layoutJbxxContent = null;
    target.tvBaJd = null;
    target.tv_position = null;
    target.imgBz = null;
    target.img_jbxx = null;
    target.layoutBaTop = null;
    target.baRecycler = null;
    target.layoutBaContent = null;
    target.layoutBa = null;

    // Listeners are removed after the fields are nulled, through the saved views, so the views no
    // longer call back into the activity.
    layoutJbxxTopView.setOnClickListener(null);
    layoutJbxxTopView = null;
    layoutBaTopView.setOnClickListener(null);
    layoutBaTopView = null;

    // Clearing the target last makes any later unbind call hit the guard above.
    this.target = null;
  }
}
