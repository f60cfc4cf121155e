/*
 * Binds reward and penalty records from member info, copying seven getter values into seven text
 * views.
 */
package com.fenrotra.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotra.R;
import com.fenrotra.bean.MemberinfoBean;

import java.util.List;

public class JcAdapter extends BaseQuickAdapter<MemberinfoBean.DataBean.JiangchengBean, BaseViewHolder> {
    public JcAdapter(int layoutResId, List<MemberinfoBean.DataBean.JiangchengBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberinfoBean.DataBean.JiangchengBean item) {

        // Each value is copied straight into its view with no formatting or null handling.
        helper.setText(R.id.tv_jc_jclx, item.getJCLB());
        helper.setText(R.id.tv_jc_jcmc, item.getJCMC());
        helper.setText(R.id.tv_jc_pzrq, item.getPZRQ());
        helper.setText(R.id.tv_jc_jcrq, item.getJCRQ());
        helper.setText(R.id.tv_jc_pzjg, item.getPZJG());
        helper.setText(R.id.tv_jc_pzjgjb, item.getPZJGJB());
        helper.setText(R.id.tv_jc_pzjgxz, item.getPZJGXZ());
    }
}
