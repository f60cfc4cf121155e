/*
 * Shows a three-level expandable list of city, region and village rows, each level bound to its
 * own layout. The item's type picks the layout and decides which bean class convert and
 * onItemClick cast it to, so every item must report the type that matches its class. City and
 * region rows get a left arrow icon that follows their expanded state. Tapping a region expands or
 * collapses it, and tapping a village opens a village detail screen.
 */
package com.fenrotra.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenrotra.R;
import com.fenrotra.bean.OrganizationBean;
import com.fenrotra.bean.OrganizationTopBean;
import com.fenrotra.ui.activity.VillageDetailActivity;

public class OrganizationAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    public static final int CITY = 0;
    public static final int REGION = 1;
    public static final int VILLAGE = 2;

    private static float regionLeftSize = -1;
    private static float villageLeftSize = -1;

    private boolean isOnlyExpandOne = false;
    public OrganizationAdapter() {
        // Passing null starts the adapter with no items; the three addItemType calls then map each
        // type constant to its row layout.
        super(null);
        addItemType(CITY, R.layout.item_expandable_city);
        addItemType(REGION, R.layout.item_expandable_region);
        addItemType(VILLAGE, R.layout.item_expandable_village);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case CITY:
                OrganizationTopBean city = (OrganizationTopBean) item;
                helper.setText(R.id.tv_title, city.getTitle());
                TextView tv_title = helper.getView(R.id.tv_title);
                setDrawableLeft(tv_title, city.isExpanded());
                break;
            case REGION:

                OrganizationBean region = (OrganizationBean) item;
                helper.setText(R.id.tv_title, region.dptName);
                setDrawableLeft(helper.getView(R.id.tv_title), region.isExpanded());
                break;

            // Village rows set only the title and never call setDrawableLeft, so they carry no
            // arrow.
            case VILLAGE:

                OrganizationBean.SubListBean village = (OrganizationBean.SubListBean) item;
                helper.setText(R.id.tv_title, village.dptName);
                break;
        }
    }

    public boolean isOnlyExpandOne() {
        return isOnlyExpandOne;
    }

    /**
     * 设置是否只能展开一个
     */
    public void setOnlyExpandOne(boolean onlyExpandOne) {
        isOnlyExpandOne = onlyExpandOne;
    }



    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MultiItemEntity item = getItem(position);
        int type = getItemViewType(position);
        switch (type) {
            case CITY:

                break;
            // Each tap on a region toggles it between collapsed and expanded; city taps take no
            // action here.
            case REGION:
                    OrganizationBean region = (OrganizationBean) item;
                    if (region.isExpanded()) {
                        collapse(position, false);
                    } else {
                        expand(position, false);
                    }
                break;
            case VILLAGE:
                OrganizationBean.SubListBean village = (OrganizationBean.SubListBean) item;
                // The numeric id becomes a string through concatenation and is passed along with
                // the village name and level.
                VillageDetailActivity.start(mContext,village.id+"",village.dptName,village.level);
                break;

            default:
                break;
        }

    }

    public void setDrawableLeft(TextView tv, boolean isExpanded) {
        // Expanded rows get the retract icon and collapsed rows get the open icon.
        Drawable drawable = ContextCompat.getDrawable(mContext, isExpanded ? R.mipmap.mechanism_retract_icon : R.mipmap.mechanism_open_icon);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size first; without this the bounds stay empty and the icon does not show.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
    }

}
