/*
 * Binds routine assessment records: the assessment time with a label, the star text and an
 * explanation.
 */
package com.fenrotra.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotra.R;
import com.fenrotra.bean.MemberinfoBean;

import java.util.List;

public class KaoHeAdapter extends BaseQuickAdapter<MemberinfoBean.DataBean.RoutineCheckBean, BaseViewHolder> {
    public KaoHeAdapter(int layoutResId, List<MemberinfoBean.DataBean.RoutineCheckBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberinfoBean.DataBean.RoutineCheckBean item) {
        // The time is prefixed with "考核时间："; a null value shows as "考核时间：null".
        helper.setText(R.id.tv_time, "考核时间：" + item.getExamine_data());
        helper.setText(R.id.tv_ndkh_jb, item.getStar_txt());
        helper.setText(R.id.tv_shpy, item.getExplain());
    }
}
