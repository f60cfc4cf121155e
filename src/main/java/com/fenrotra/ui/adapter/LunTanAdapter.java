/*
 * Fills each forum-list row from a ForumListBean.DataBeanX.DataBean, putting the title, the poster
 * name after a fixed label, the creation time and the class name each into its own TextView of the
 * given layout.
 */
package com.fenrotra.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotra.R;
import com.fenrotra.bean.ForumListBean;

import java.util.List;

/**
 * 论坛帖子列表
 */
public class LunTanAdapter extends BaseQuickAdapter<ForumListBean.DataBeanX.DataBean, BaseViewHolder> {

    public LunTanAdapter(int layoutResId, List<ForumListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumListBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_name, "发布人：" + item.getMName());
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_class, item.getClass_name());
    }
}
