/*
 * Message list payload: data holds the rows, and total sits beside it. Each row has forum_id, num,
 * desc and title.
 */
package com.fenrotra.bean;

import java.util.List;

/**
 * 消息列表：接口返回 HttpResult<DataBeanX>
 */
public class NoticeListBean {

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

            private int forum_id;
            private int num;
            private String desc;
            private String title;

            public int getForum_id() {
                return forum_id;
            }

            public int getNum() {
                return num;
            }

            /**
             * num is the only field here with a setter, so a screen can change it after parsing
             * while the other fields stay as received.
             */
            public void setNum(int num) {
                this.num = num;
            }

            public String getDesc() {
                return desc;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
