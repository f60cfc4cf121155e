/*
 * Binds each filing record to one row: member name, department, contact and progress text.
 */
package com.fenrotra.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotra.R;
import com.fenrotra.bean.BeianListBean;

import java.util.List;

public class BeianAdapter extends BaseQuickAdapter<BeianListBean.DataBeanX.BeianListBean2.DataBean, BaseViewHolder> {
    public BeianAdapter(int layoutResId, List<BeianListBean.DataBeanX.BeianListBean2.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeianListBean.DataBeanX.BeianListBean2.DataBean item) {
        helper.setText(R.id.tv_name,item.getMName());
        helper.setText(R.id.tv_address,item.getDptName());
        // The contact value is prefixed with the label "联系方式："; a null contact shows as
        // "联系方式：null".
        helper.setText(R.id.tv_phone,"联系方式："+item.getContact());
        helper.setText(R.id.tv_jindu,item.getProcess_txt());

    }
}
