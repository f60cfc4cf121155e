/*
 * Binds each member record's fields straight into the text views of the row layout passed to the
 * constructor, one field per view.
 */
package com.fenrotra.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotra.R;
import com.fenrotra.bean.HbMemebersBean;

import java.util.List;

public class ReserveCadresAdapter extends BaseQuickAdapter<HbMemebersBean.DataBean, BaseViewHolder> {


    public ReserveCadresAdapter(int layoutResId, @Nullable List<HbMemebersBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HbMemebersBean.DataBean item) {
        // The layout passed in must contain all eleven of these view ids, because each setText
        // looks its view up by id.
        helper.setText(R.id.tv_name,item.getMName());
        helper.setText(R.id.tv_pyfx,item.getJob_training());
        helper.setText(R.id.tv_zjq,item.getTow());
        helper.setText(R.id.tv_cjm,item.getVillage());
        helper.setText(R.id.tv_ryxb,item.getMSex());
        helper.setText(R.id.tv_zzmm,item.getMPolitic());
        helper.setText(R.id.tv_whcd,item.getMEducate());
        helper.setText(R.id.tv_cszy,item.getCareer());
        helper.setText(R.id.tv_sfzh,item.getMCardId());

        helper.setText(R.id.tv_bdzrr,item.getPerson_liable());
        helper.setText(R.id.tv_zrrzw,item.getPerson_job());
    }
}
