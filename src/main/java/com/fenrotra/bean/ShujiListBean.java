/*
 * List payload whose DataBean.list holds rows with mId, mName and dptName. These are the same
 * fields as GanbuListBean rows, but under list rather than data.
 */
package com.fenrotra.bean;

import java.util.List;

/**
 * 书记列表：接口返回 HttpResult<DataBean>
 */
public class ShujiListBean {

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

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
