/*
 * Binds an activity record's date and description, plus an image carousel built from its photo
 * URLs. Each URL is wrapped in a SlideBean.DataBean so that the carousel can reuse
 * HomeFragment.BannerViewHolder for its pages. Rows without photos hide the carousel.
 */
package com.fenrotra.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotra.R;
import com.fenrotra.bean.SlideBean;
import com.fenrotra.bean.VillageBean;
import com.fenrotra.ui.fragment.HomeFragment;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

public class BbhdAdapter extends BaseQuickAdapter<VillageBean.DataBean.HelpbagActivity, BaseViewHolder> {
    public BbhdAdapter(int layoutResId, List<VillageBean.DataBean.HelpbagActivity> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, VillageBean.DataBean.HelpbagActivity item) {

        MZBannerView mMZBanner=helper.getView(R.id.banner);
        helper.setText(R.id.tv_hdrq,item.activity_date);
        helper.setText(R.id.tv_bbhd,item.content);
        // A null or empty photo list hides the banner. The other branch sets it visible again, so
        // a recycled row does not stay hidden.
        if (item.photo_urls == null || item.photo_urls.size()==0) {
            mMZBanner.setVisibility(View.GONE);
        }else {
            mMZBanner.setVisibility(View.VISIBLE);
            // A fresh page list is built on each bind, with one page per URL; for example, three
            // URLs give three pages.
            List<SlideBean.DataBean> list = new ArrayList<>();
            for (int i = 0; i < item.photo_urls.size(); i++) {
                SlideBean.DataBean dataBean = new SlideBean.DataBean();
                dataBean.setImg_url(item.photo_urls.get(i));
                list.add(dataBean);
            }
            mMZBanner.setPages(list, new MZViewHolderCreator<HomeFragment.BannerViewHolder>() {
                @Override
                public HomeFragment.BannerViewHolder createViewHolder() {
                    return new HomeFragment.BannerViewHolder();
                }
            });
            // Autoplay is started on every bind that has photos.
            mMZBanner.start();
        }
    }
}
