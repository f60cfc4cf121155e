/*
 * Left-side row of the area filter, held in FilterEntity.area, with a name, an id and its own list
 * of FilterChildAreasEntity rows.
 */
package com.fenrotra.bean;

import java.util.List;

/**
 * One area (town) of the area filter. area_id -1 stands for the whole city; an area without child
 * areas is chosen by itself.
 */
public class FilterAreaEntity {
    private String name;
    private int area_id;
    /**
     * getChildAreas returns this list itself, so callers share it and can change it.
     */
    private List<FilterChildAreasEntity> childAreas;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public List<FilterChildAreasEntity> getChildAreas() {
        return childAreas;
    }

    public void setChildAreas(List<FilterChildAreasEntity> childAreas) {
        this.childAreas = childAreas;
    }
}
