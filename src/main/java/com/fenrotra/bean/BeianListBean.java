/*
 * Nested holder matching the list response: DataBeanX.beian_list carries data, the rows, plus
 * total. Each row has an int id and four strings.
 */
package com.fenrotra.bean;

import java.util.List;

/**
 * 备案列表：接口返回 HttpResult<DataBeanX>
 */
public class BeianListBean {

    public static class DataBeanX {

        /**
         * There are no setters anywhere, so values arrive only through reflection-based parsing,
         * and absent keys leave null or 0.
         */
        private BeianListBean2 beian_list;

        public BeianListBean2 getBeian_list() {
            return beian_list;
        }

        public static class BeianListBean2 {

            private List<DataBean> data;
            /**
             * total is read separately from data, so it need not equal data.size().
             */
            private int total;

            public List<DataBean> getData() {
                return data;
            }

            public int getTotal() {
                return total;
            }

            public static class DataBean {

                private int id;
                private String mName;
                private String dptName;
                private String contact;
                private String process_txt;

                public int getId() {
                    return id;
                }

                public String getMName() {
                    return mName;
                }

                public String getDptName() {
                    return dptName;
                }

                public String getContact() {
                    return contact;
                }

                public String getProcess_txt() {
                    return process_txt;
                }
            }
        }
    }
}
