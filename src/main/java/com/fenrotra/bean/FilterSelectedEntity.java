/*
 * Row of the single town list built by BaseActivity.initSingleFilter. name is the label, and tid
 * is the town id, or 0 for the whole-city row.
 */
package com.fenrotra.bean;

/**
 * One row of a single-list filter (popup type 2); tid is reported as the result's item id.
 */
public class FilterSelectedEntity {
    private String name;
    private int tid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }
}
