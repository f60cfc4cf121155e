/*
 * Forum section entries, each an id and a name; the outer class holds nothing and only groups
 * DataBean.
 */
package com.fenrotra.bean;

/**
 * 论坛版块：接口返回 HttpResult<List<DataBean>>
 */
public class ForumClassBean {

    public static class DataBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
