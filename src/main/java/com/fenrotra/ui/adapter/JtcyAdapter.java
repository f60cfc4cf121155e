/*
 * Binds FamilyBean items from member info by copying six getter values into six text views
 * unchanged.
 */
package com.fenrotra.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotra.R;
import com.fenrotra.bean.MemberinfoBean;

import java.util.List;

public class JtcyAdapter extends BaseQuickAdapter<MemberinfoBean.DataBean.FamilyBean, BaseViewHolder> {
    public JtcyAdapter(int layoutResId, List<MemberinfoBean.DataBean.FamilyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberinfoBean.DataBean.FamilyBean item) {
        // Views and getters pair one to one by position; adding a field means adding both the
        // layout view and a line here.
        helper.setText(R.id.tv_pxmc, item.getPXMC());
        helper.setText(R.id.tv_pxdw, item.getPXDW());
        helper.setText(R.id.tv_pxsc, item.getPXSC());
        helper.setText(R.id.tv_pxksrq, item.getPXKSRQ());
        helper.setText(R.id.tv_pxjsrq, item.getPXJSRQ());
        helper.setText(R.id.tv_pxjg, item.getPXJG());
    }
}
