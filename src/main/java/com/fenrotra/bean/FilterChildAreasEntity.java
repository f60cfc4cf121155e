/*
 * Row nested in FilterAreaEntity.childAreas: a display name, an id and a preselection flag, all
 * set through plain setters.
 */
package com.fenrotra.bean;

/**
 * One child area (village or community) of the area filter. street_id -1 stands for the whole
 * town; selecteStatus 1 marks the preselected row.
 */
public class FilterChildAreasEntity {
    private String name;
    private int street_id;
    /**
     * An int flag that defaults to 0; only the value 1 carries the meaning given above.
     */
    private int selecteStatus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStreet_id() {
        return street_id;
    }

    public void setStreet_id(int street_id) {
        this.street_id = street_id;
    }

    public int getSelecteStatus() {
        return selecteStatus;
    }

    public void setSelecteStatus(int selecteStatus) {
        this.selecteStatus = selecteStatus;
    }
}
