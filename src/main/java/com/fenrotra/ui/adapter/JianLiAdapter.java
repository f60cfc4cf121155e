/*
 * Binds member resume entries: the period, the employer, the job and a work experience summary.
 */
package com.fenrotra.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotra.R;
import com.fenrotra.bean.MemberinfoBean;

import java.util.List;

public class JianLiAdapter extends BaseQuickAdapter<MemberinfoBean.DataBean.ResumeBean, BaseViewHolder> {
    public JianLiAdapter(int layoutResId, List<MemberinfoBean.DataBean.ResumeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberinfoBean.DataBean.ResumeBean item) {
        // Start and end are joined with "-", so "A" and "B" show as "A-B"; a null end shows as
        // "A-null".
        helper.setText(R.id.tv_jianli_time, item.getStart_date() + "-" + item.getEnd_date());
        helper.setText(R.id.tv_jianli_rzdw, item.getCompany());
        helper.setText(R.id.tv_jianli_rzzw, item.getJob());
        helper.setText(R.id.tv_jianli_zygzjl, item.getExperience());

    }
}
