/*
 * Binds LuntanActivity's view fields to views found by id in the given root view, and clears them
 * again on unbind. The constructor does all lookups at once; unbind must be called at most once.
 */
package com.fenrotra.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotra.R;
import com.fenrotra.view.NoScrollViewPager;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class LuntanActivity_ViewBinding<T extends LuntanActivity> implements Unbinder {
  protected T target;

  public LuntanActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is "required": a missing id, or a view of the wrong class, fails at bind time,
    // naming the field in the message.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", VerticalTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", NoScrollViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rl_notice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rl_notice'", RelativeLayout.class);
    target.imgNotice = Utils.findRequiredViewAsType(source, R.id.imgNotice, "field 'imgNotice'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTab = null;
    target.mViewPager = null;
    target.etSearch = null;
    target.rl_notice = null;
    target.imgNotice = null;

    // Dropping the reference lets the activity be collected and marks this binding as used.
    this.target = null;
  }
}
