/*
 * Binds cadre list rows with the member name and department name, and always hides the row image.
 */
package com.fenrotra.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotra.R;
import com.fenrotra.bean.GanbuListBean;

import java.util.List;

public class GanbuListAdapter extends BaseQuickAdapter<GanbuListBean.DataBeanX.DataBean, BaseViewHolder> {
    public GanbuListAdapter(int layoutResId, List<GanbuListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GanbuListBean.DataBeanX.DataBean item) {
        ImageView img=helper.getView(R.id.img);

        // The image is set to GONE on every bind, so no row in this list ever shows it.
        img.setVisibility(View.GONE);
        helper.setText(R.id.tv_name,item.getMName());
        helper.setText(R.id.tv_position,item.getDptName());
    }
}
