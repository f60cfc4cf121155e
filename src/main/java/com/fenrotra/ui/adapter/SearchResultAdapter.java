/*
 * Shows mixed home-search results in one row layout. Each result's type string, from "1" to "4",
 * decides which fields fill the name and description lines and which detail screen a tap opens.
 * The adapter is its own click listener, so convert and onItemClick must keep the same type
 * mapping.
 */
package com.fenrotra.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotra.R;
import com.fenrotra.bean.HomeSearchBean;
import com.fenrotra.ui.activity.BeianDetailActivity;
import com.fenrotra.ui.activity.LuntanDetailActivity;
import com.fenrotra.ui.activity.PersonnelInformationActivity;
import com.fenrotra.ui.activity.VillageDetailActivity;

public class SearchResultAdapter extends BaseQuickAdapter<HomeSearchBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {


    public SearchResultAdapter() {
        super(R.layout.item_search_result);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSearchBean item) {

           // Comparing the constant first means a null type matches no branch instead of throwing.
           // Type "1" hides the description line and the others show it. Any other value sets
           // nothing, so the recycled row keeps its previous contents.
           if ("2".equals(item.type)){
               helper.setText(R.id.tv_name,item.mName)
                      .setText(R.id.tv_desc,item.job_name);
               helper.getView(R.id.tv_desc).setVisibility(View.VISIBLE);
           }else if ("1".equals(item.type)){
               helper.setText(R.id.tv_name,item.dptName)
                       .setText(R.id.tv_desc,"");
               helper.getView(R.id.tv_desc).setVisibility(View.GONE);
           }else if ("3".equals(item.type)){
               helper.setText(R.id.tv_name,item.ltTitle)
                       .setText(R.id.tv_desc,item.ltlx);
               helper.getView(R.id.tv_desc).setVisibility(View.VISIBLE);
           }else if ("4".equals(item.type)){
               helper.setText(R.id.tv_name,item.mName)
                       .setText(R.id.tv_desc,item.dptName);
               helper.getView(R.id.tv_desc).setVisibility(View.VISIBLE);
           }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeSearchBean item = getItem(position);
        // Ids are passed as strings built by concatenation; type "3" builds its Intent directly
        // and puts the id under the extra key "id".
        if ("2".equals(item.type)){
          PersonnelInformationActivity.start(mContext,""+item.mid);
        }else if ("1".equals(item.type)){
            VillageDetailActivity.start(mContext,""+item.id,item.dptName,item.level);
        }else if ("3".equals(item.type)){
            Intent intent = new Intent(mContext, LuntanDetailActivity.class);
            intent.putExtra("id",""+item.ltid);
            mContext.startActivity(intent);
        }else if ("4".equals(item.type)){
            BeianDetailActivity.start(mContext,""+item.mid);
        }

    }
}
