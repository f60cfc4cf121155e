/*
 * Wraps one int, count, which reads as 0 when the key is missing.
 */
package com.fenrotra.bean;

/**
 * 未读消息数：接口返回 HttpResult<DataBean>
 */
public class NoticeCountBean {

    public static class DataBean {

        private int count;

        public int getCount() {
            return count;
        }
    }
}
