/*
 * Login reply read as a whole: code and message sit at the top level beside data, which holds
 * token, type, title and mobile.
 */
package com.fenrotra.bean;

/**
 * 登录返回（不包在 HttpResult 里）
 */
public class LoginBean {

    private int code;
    private String message;
    /**
     * Null when the reply has no data key, so guard it before calling its getters.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String token;
        private int type;
        private String title;
        private String mobile;

        public String getToken() {
            return token;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
