/*
 * Shows each entry's name and department name in a row of the given layout, and hides the row's
 * image on every bind.
 */
package com.fenrotra.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotra.R;
import com.fenrotra.bean.ShujiListBean;

import java.util.List;

public class ShujiListAdapter extends BaseQuickAdapter<ShujiListBean.DataBean.ListBean, BaseViewHolder> {


    public ShujiListAdapter(int layoutResId, @Nullable List<ShujiListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShujiListBean.DataBean.ListBean item) {
      ImageView img = helper.getView(R.id.img);
      // The image is hidden unconditionally and never made visible, so no row shows it.
      img.setVisibility(View.GONE);
        helper.setText(R.id.tv_name,item.getMName());
        helper.setText(R.id.tv_position,item.getDptName());
    }
}
