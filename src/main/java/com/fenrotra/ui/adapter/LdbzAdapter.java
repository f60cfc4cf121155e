/*
 * Lists member names, where tapping a name opens PersonnelInformationActivity for that member's
 * id.
 */
package com.fenrotra.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotra.R;
import com.fenrotra.bean.VillageBean;
import com.fenrotra.ui.activity.PersonnelInformationActivity;

import java.util.List;

public class LdbzAdapter extends BaseQuickAdapter<VillageBean.DataBean.MemberInfo, BaseViewHolder> {
    public LdbzAdapter(int layoutResId, List<VillageBean.DataBean.MemberInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VillageBean.DataBean.MemberInfo item) {
        TextView tvName=helper.getView(R.id.tv_name);
        tvName.setText(item.mName);
        // The listener is set on every bind, replacing the recycled view's old one, so a tap
        // always opens the id of the item now shown.
        tvName.setOnClickListener(view -> PersonnelInformationActivity.start(mContext,item.mId));
    }
}
