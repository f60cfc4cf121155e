/*
 * Search result rows, each an int id plus job_name and mName strings; the outer class only groups
 * DataBean.
 */
package com.fenrotra.bean;

/**
 * 书记搜索：接口返回 HttpResult<List<DataBean>>
 */
public class SearchBean {

    public static class DataBean {

        private int id;
        private String job_name;
        private String mName;

        public int getId() {
            return id;
        }

        public String getJob_name() {
            return job_name;
        }

        public String getMName() {
            return mName;
        }
    }
}
