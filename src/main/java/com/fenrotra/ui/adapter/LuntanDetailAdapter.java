/*
 * Binds forum replies with author name, time, content, a rounded avatar, and a nested three-column
 * grid of the reply's images. The grid gets a new layout manager and ImgAdapter on every bind.
 */
package com.fenrotra.ui.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotra.R;
import com.fenrotra.bean.ForumDetailBean;
import com.fenrotra.view.GlideRoundTransform;

import java.util.List;

public class LuntanDetailAdapter extends BaseQuickAdapter<ForumDetailBean.DataBeanX.ForumReplyBean.DataBean, BaseViewHolder> {
    public LuntanDetailAdapter(int layoutResId, List<ForumDetailBean.DataBeanX.ForumReplyBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumDetailBean.DataBeanX.ForumReplyBean.DataBean item) {
        RecyclerView recycler=helper.getView(R.id.recycler);
        // Vertical scrolling is disabled so the nested grid does not scroll inside the outer list.
        recycler.setLayoutManager(new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;// 禁止滑动
            }
        });
        // A new ImgAdapter is built from the item's image list on each bind, so recycled rows show
        // only the current reply's images.
        ImgAdapter imgAdapter=new ImgAdapter(R.layout.item_img,item.getImages());
        recycler.setAdapter(imgAdapter);

        helper.setText(R.id.tv_name,item.getMName());
        helper.setText(R.id.tv_time,item.getCreate_time());
        helper.setText(R.id.tv_content,item.getContent());

        ImageView img=helper.getView(R.id.avatar);
        // The avatar is center-cropped and then rounded, with every cache strategy enabled; if
        // loading fails, the round_avatar placeholder is shown.
        Glide.with(mContext)
                .load(item.getAvatar())
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext))//圆角图片
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .crossFade()
                .error(R.mipmap.round_avatar)
                .into(img);
    }
}
