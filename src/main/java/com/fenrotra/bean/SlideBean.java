/*
 * Slide rows holding only img_url, which, unlike most fields in these beans, has a setter and can
 * be replaced after parsing.
 */
package com.fenrotra.bean;

/**
 * 轮播图：接口返回 HttpResult<List<DataBean>>
 */
public class SlideBean {

    public static class DataBean {

        private String img_url;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }
}
