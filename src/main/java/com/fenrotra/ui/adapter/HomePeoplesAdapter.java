/*
 * Shows a name and a count for each HomePeoplesBean, turning both into text before binding.
 */
package com.fenrotra.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotra.R;

import java.util.List;

public class HomePeoplesAdapter extends BaseQuickAdapter<HomePeoplesBean, BaseViewHolder> {

    public HomePeoplesAdapter(int layoutResId, @Nullable List<HomePeoplesBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomePeoplesBean item) {
        // Concatenating with "" turns the int into text, so the CharSequence setText is used
        // rather than the overload that treats an int as a string resource id.
        helper.setText(R.id.tv_nums,""+item.nums);
        // A null name shows as the text "null".
        helper.setText(R.id.tv_name,""+item.name);
    }
}
