/*
 * Post detail payload: DataBeanX pairs the post itself (forum) with one page of replies
 * (forum_reply) and an is_can_reply flag. Replies carry an avatar and no title. Both the post and
 * its replies keep images as a list of strings and times as unparsed strings.
 */
package com.fenrotra.bean;

import java.util.List;

/**
 * 帖子详情：接口返回 HttpResult<DataBeanX>
 */
public class ForumDetailBean {

    public static class DataBeanX {

        private ForumBean forum;
        private ForumReplyBean forum_reply;
        /**
         * Kept as an int; a missing key leaves it 0.
         */
        private int is_can_reply;

        public ForumBean getForum() {
            return forum;
        }

        public ForumReplyBean getForum_reply() {
            return forum_reply;
        }

        public int getIs_can_reply() {
            return is_can_reply;
        }

        public static class ForumBean {

            /**
             * Null when the key is absent, so check it before iterating.
             */
            private List<String> images;
            private String title;
            private String content;
            private String create_time;
            private String mName;

            public List<String> getImages() {
                return images;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getMName() {
                return mName;
            }
        }

        public static class ForumReplyBean {

            private List<DataBean> data;
            /**
             * current_page and last_page are the bean's only paging data; the reply rows hold
             * none.
             */
            private int current_page;
            private int last_page;

            public List<DataBean> getData() {
                return data;
            }

            public int getCurrent_page() {
                return current_page;
            }

            public int getLast_page() {
                return last_page;
            }

            /**
             * Separate from ForumListBean.DataBean and ForumBean despite overlapping fields, so a
             * change to one does not carry over to the others.
             */
            public static class DataBean {

                private List<String> images;
                private String mName;
                private String create_time;
                private String content;
                private String avatar;

                public List<String> getImages() {
                    return images;
                }

                public String getMName() {
                    return mName;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public String getContent() {
                    return content;
                }

                public String getAvatar() {
                    return avatar;
                }
            }
        }
    }
}
