/*
 * Post list payload: DataBeanX holds data, the rows, plus total. Each row has an int id and
 * strings for title, class_name, mName and create_time.
 */
package com.fenrotra.bean;

import java.util.List;

/**
 * 论坛帖子列表：接口返回 HttpResult<DataBeanX>
 */
public class ForumListBean {

    public static class DataBeanX {

        private List<DataBean> data;
        private int total;

        public List<DataBean> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        public static class DataBean {

            /**
             * id is an int, so a missing key reads as 0 rather than null.
             */
            private int id;
            private String title;
            private String class_name;
            private String mName;
            /**
             * Kept as the response sends it; nothing here parses the time.
             */
            private String create_time;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getClass_name() {
                return class_name;
            }

            public String getMName() {
                return mName;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
