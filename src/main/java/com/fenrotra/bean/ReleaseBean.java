/*
 * Holds one string id, set by the constructor and left public and mutable.
 */
package com.fenrotra.bean;

public class ReleaseBean {
    public String id;

    public ReleaseBean(String id) {
        this.id = id;
    }
}
