/*
 * Groups three Strings in public fields that the constructor sets and any code may later
 * overwrite.
 */
package com.fenrotra.bean;

public class BaBean {
    public String title;

    public String status;
    public String content;

    public BaBean(String title, String status, String content) {
        this.title = title;
        this.status = status;
        this.content = content;
    }
}
