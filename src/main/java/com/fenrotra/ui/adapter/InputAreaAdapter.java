/*
 * Binds place search results, showing each InputAreaBean's name and address in two text views.
 */
package com.fenrotra.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotra.R;
import com.fenrotra.bean.InputAreaBean;

public class InputAreaAdapter extends BaseQuickAdapter<InputAreaBean, BaseViewHolder> {
    /**
     * Created with no data, so rows appear only after a list is handed to the adapter later.
     */
    public InputAreaAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InputAreaBean item) {

        helper.setText(R.id.poi_field_id,item.name);
        helper.setText(R.id.poi_value_id,item.address);

    }
}
