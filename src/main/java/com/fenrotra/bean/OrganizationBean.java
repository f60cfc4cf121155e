package com.fenrotra.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class OrganizationBean extends AbstractExpandableItem<OrganizationBean.SubListBean> implements MultiItemEntity {

    public int id;
    public String dptName;
    public int level;
    public int pid;
    public List<SubListBean> sub_list;

    @Override
    public int getItemType() {
        // Parent rows report type 1 and children type 2. These values must match the item types
        // registered with the adapter.
        return 1;
    }

    @Override
    public int getLevel() {
        // This always returns 1; the level field is not consulted.
        return 1;
    }

    public static class SubListBean implements MultiItemEntity {

        public int id;
        public int pid;
        public String dptName;
        public int level;

        @Override
        public int getItemType() {
            return 2;
        }
    }
}
