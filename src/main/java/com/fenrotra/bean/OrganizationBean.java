/*
 * Models a two-level expandable list: a parent that reports the adapter's REGION type at level 1,
 * and SubListBean children that report the VILLAGE type.
 */
package com.fenrotra.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenrotra.ui.adapter.OrganizationAdapter;

import java.util.List;

public class OrganizationBean extends AbstractExpandableItem<OrganizationBean.SubListBean> implements MultiItemEntity {

    public int id;
    public String dptName;
    public int level;
    public int pid;
    /**
     * Nothing here copies sub_list into the children kept by AbstractExpandableItem.
     */
    public List<SubListBean> sub_list;

    @Override
    public int getItemType() {
        return OrganizationAdapter.REGION;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    public static class SubListBean implements MultiItemEntity {

        public int id;
        public int pid;
        public String dptName;
        public int level;

        @Override
        public int getItemType() {
            return OrganizationAdapter.VILLAGE;
        }
    }
}
