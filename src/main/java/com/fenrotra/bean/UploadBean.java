/*
 * Upload reply with top-level code and message and a url under data. data is null when its key is
 * absent, so getData().getUrl() needs a guard.
 */
package com.fenrotra.bean;

/**
 * 图片上传返回（ReleaseActivity 用 Gson 直接解析）
 */
public class UploadBean {

    private int code;
    private String message;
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

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
