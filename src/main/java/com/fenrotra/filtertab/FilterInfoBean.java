/*
 * Fixed description of one tab: the constructor sets all three values and there are no setters.
 */
package com.fenrotra.filtertab;

import java.util.List;

/**
 * Describes one filter tab: its label, its popup type (0 area, 2 single list) and its rows.
 */
public class FilterInfoBean {
    private String tabName;
    private int popupType;
    private List<?> filterData;

    public FilterInfoBean(String tabName, int popupType, List<?> filterData) {
        this.tabName = tabName;
        this.popupType = popupType;
        // The list is stored as passed, not copied, so later changes by the caller show through
        // getFilterData.
        this.filterData = filterData;
    }

    public String getTabName() {
        return tabName;
    }

    public int getPopupType() {
        return popupType;
    }

    public List<?> getFilterData() {
        return filterData;
    }
}
