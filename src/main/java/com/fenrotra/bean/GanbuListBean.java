/*
 * List payload whose DataBeanX.data holds rows of mId, mName and dptName; unlike BeianListBean or
 * ForumListBean, it has no total.
 */
package com.fenrotra.bean;

import java.util.List;

/**
 * 两委/后备干部列表：接口返回 HttpResult<DataBeanX>
 */
public class GanbuListBean {

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * Named mId with getter getMId; a missing key reads as 0.
             */
            private int mId;
            private String mName;
            private String dptName;

            public int getMId() {
                return mId;
            }

            public String getMName() {
                return mName;
            }

            public String getDptName() {
                return dptName;
            }
        }
    }
}
