/*
 * Top row of the expandable organisation list: getItemType selects OrganizationAdapter.CITY, and
 * getLevel 0 places it above its OrganizationBean children.
 */
package com.fenrotra.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenrotra.ui.adapter.OrganizationAdapter;

/**
 * 组织架构顶层（市）节点，子项为 OrganizationBean
 */
public class OrganizationTopBean extends AbstractExpandableItem<OrganizationBean> implements MultiItemEntity {

    /**
     * No setter; it is filled only reflectively and otherwise stays null.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        return OrganizationAdapter.CITY;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
