/*
 * Binds notice rows with title, description and an unread-count badge. The badge is hidden when
 * the count is zero or less, and capped at "99+".
 */
package com.fenrotra.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotra.R;
import com.fenrotra.bean.NoticeListBean;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeListBean.DataBeanX.DataBean, BaseViewHolder> {
    public NoticeAdapter(int layoutResId,  List<NoticeListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeListBean.DataBeanX.DataBean item) {

        helper.setText(R.id.tv_name,item.getDesc());
        helper.setText(R.id.tv_title,item.getTitle());
        TextView tvNum=helper.getView(R.id.tvNum);

        // A count of zero or below hides the badge, though its text is still set by the next
        // check.
        if (item.getNum() <= 0) {
            tvNum.setVisibility(View.GONE);
        } else {
            tvNum.setVisibility(View.VISIBLE);
        }
        // Counts above 99 are capped for display; for example, 150 shows "99+" and 7 shows "7".
        if (item.getNum() > 99) {
            tvNum.setText("99+");
        } else {
            tvNum.setText(""+item.getNum());
        }
    }
}
