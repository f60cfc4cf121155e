/*
 * Holds the town list as its only field; the getter returns the stored list, not a copy.
 */
package com.fenrotra.bean;

import java.util.List;

/**
 * Area filter data: the list shown on the left of a popup type 0 tab.
 */
public class FilterEntity {
    private List<FilterAreaEntity> area;

    public List<FilterAreaEntity> getArea() {
        return area;
    }

    public void setArea(List<FilterAreaEntity> area) {
        this.area = area;
    }
}
