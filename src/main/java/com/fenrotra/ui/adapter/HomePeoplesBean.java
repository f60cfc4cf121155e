/*
 * Plain holder pairing a display name with an integer count for HomePeoplesAdapter.
 */
package com.fenrotra.ui.adapter;

public class HomePeoplesBean {
    public HomePeoplesBean(String name, int nums) {
        this.name = name;
        this.nums = nums;
    }

    public String name;
    public int nums;

}
