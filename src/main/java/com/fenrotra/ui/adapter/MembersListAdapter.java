/*
 * Binds group member rows with name and job name, showing the row image only for members of user
 * type 1.
 */
package com.fenrotra.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotra.R;
import com.fenrotra.bean.MembersBean;

import java.util.List;

public class MembersListAdapter extends BaseQuickAdapter<MembersBean.DataBean, BaseViewHolder> {
    public MembersListAdapter(int layoutResId, List<MembersBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MembersBean.DataBean item) {
        ImageView img=helper.getView(R.id.img);
        // Only user_type 1 shows the image; every other value hides it, and both branches reset
        // visibility for recycled rows.
        if (item.getUser_type()==1) {
            img.setVisibility(View.VISIBLE);
        }else{
            img.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_name,item.getMName());
        helper.setText(R.id.tv_position,item.getJob_name());
    }
}
