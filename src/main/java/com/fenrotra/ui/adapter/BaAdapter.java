/*
 * Binds task-like rows that have a title, content and completion status. The raw status is
 * normalised to display text and written back into the item itself. The completion state then
 * drives the status colour and whether the content line is visible.
 */
package com.fenrotra.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotra.R;
import com.fenrotra.bean.BaBean;

import java.util.List;

public class BaAdapter extends BaseQuickAdapter<BaBean, BaseViewHolder> {
    public BaAdapter(int layoutResId, @Nullable List<BaBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaBean item) {
        TextView tvStatus=helper.getView(R.id.tv_status);
        TextView tvContent=helper.getView(R.id.tv_content);
        // status may already hold the display text when the item is bound again
        if ("1".equals(item.status) || "已完成".equals(item.status)) {
            item.status="已完成";
        }else{
            item.status="未完成";
        }
        tvStatus.setText(item.status);
        tvContent.setText(item.content);
        // Completed rows get green status text and show content; all others get black text with
        // content hidden. Both branches set both properties, so a recycled view never keeps the
        // previous row's state.
        if ("已完成".equals(item.status)) {
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.btn_green_noraml));
            tvContent.setVisibility(View.VISIBLE);
        }else{
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
            tvContent.setVisibility(View.GONE);

        }
        // This sets the content view again with the same value already set above.
        helper.setText(R.id.tv_title,item.title)
                .setText(R.id.tv_content,item.content);
    }
}
