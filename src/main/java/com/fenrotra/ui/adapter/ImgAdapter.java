/*
 * Binds a list of image paths to rows whose R.id.img view Glide loads. A tap opens
 * BaseUtils.imageBrower with every path and the tapped position.
 */
package com.fenrotra.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotra.AppConfig;
import com.fenrotra.R;
import com.fenrotra.utils.BaseUtils;

import java.util.List;

/**
 * 图片九宫格，点击查看大图
 */
public class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * mContext must be an Activity, because the click handler casts it before opening the viewer.
     */
    public ImgAdapter(int layoutResId, List<String> urls) {
        super(layoutResId, urls);
        // The viewer gets the urls as given; it prefixes "/upload" paths itself.
        setOnItemClickListener((adapter, view, position) ->
                BaseUtils.imageBrower((Activity) mContext, position, getData().toArray(new String[0])));
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.img);
        // Paths starting with "/upload" are relative to the server.
        String url = item.startsWith("/upload") ? AppConfig.BASE_URL + item : item;
        // DiskCacheStrategy.ALL keeps both the source image and the resized one on disk.
        Glide.with(mContext).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(img);
    }
}
