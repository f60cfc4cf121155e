/*
 * Holds a response of an int code, a message and one DataBean of totals and lists, all read and
 * replaced through getter and setter pairs. DataBean keeps int totals, two String texts, typed and
 * wildcard lists, and a list of TownCountBean name and count pairs. No total is computed from the
 * lists or from other totals. Each value is only what was last stored, and an int that was never
 * set reads 0.
 */
package com.fenrotra.bean;

import java.util.List;

public class HomeBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be instantiated without an enclosing HomeBean; content and content2 are
     * separate Strings with separate accessors.
     */
    public static class DataBean {

        private String content;
        private String content2;
        /**
         * man_count and men_count are separate ints; this class never sums them into
         * members_count.
         */
        private int man_count;
        private int men_count;
        /**
         * The five _cnt fields are independent ints; none is derived from xueli_array.
         */
        private int boshi_cnt;
        private int shuoshi_cnt;
        private int benke_cnt;
        private int zhuanke_cnt;
        private int gaozhong_cnt;
        /**
         * Each age_ field is an independent int, not derived from age_list or the arrays below.
         */
        private int age_40;
        private int age_45;
        private int age_50;
        private int age_55;
        private int age_60;
        private int age_65;
        /**
         * Declared List<?>, so elements read back as Object and only null can be added through
         * this type; check each element's type before casting.
         */
        private List<?> xueli_array;
        private List<?> age_list;
        /**
         * Elements are boxed Integer, as in lw_age_array, so unboxing a null entry throws
         * NullPointerException.
         */
        private List<Integer> sj_age_array;
        private List<Integer> lw_age_array;
        /**
         * A String list held apart from the two Integer lists above. This class does not keep
         * their sizes equal, so check each size before indexing them together.
         */
        private List<String> age_array;
        /**
         * Null until set; each TownCountBean in it carries its own name and count.
         */
        private List<TownCountBean> town_count;
        /**
         * Holds only what setMembers_count stored; it is not recomputed from town_count or the
         * other counts.
         */
        private int members_count;

        public int getMembers_count() {
            return members_count;
        }

        public void setMembers_count(int members_count) {
            this.members_count = members_count;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getMan_count() {
            return man_count;
        }

        public void setMan_count(int man_count) {
            this.man_count = man_count;
        }

        public int getMen_count() {
            return men_count;
        }

        public void setMen_count(int men_count) {
            this.men_count = men_count;
        }

        public int getBoshi_cnt() {
            return boshi_cnt;
        }

        public void setBoshi_cnt(int boshi_cnt) {
            this.boshi_cnt = boshi_cnt;
        }

        public int getShuoshi_cnt() {
            return shuoshi_cnt;
        }

        public void setShuoshi_cnt(int shuoshi_cnt) {
            this.shuoshi_cnt = shuoshi_cnt;
        }

        public int getBenke_cnt() {
            return benke_cnt;
        }

        public void setBenke_cnt(int benke_cnt) {
            this.benke_cnt = benke_cnt;
        }

        public int getZhuanke_cnt() {
            return zhuanke_cnt;
        }

        public void setZhuanke_cnt(int zhuanke_cnt) {
            this.zhuanke_cnt = zhuanke_cnt;
        }

        public int getGaozhong_cnt() {
            return gaozhong_cnt;
        }

        public void setGaozhong_cnt(int gaozhong_cnt) {
            this.gaozhong_cnt = gaozhong_cnt;
        }

        public int getAge_40() {
            return age_40;
        }

        public void setAge_40(int age_40) {
            this.age_40 = age_40;
        }

        public int getAge_45() {
            return age_45;
        }

        public void setAge_45(int age_45) {
            this.age_45 = age_45;
        }

        public int getAge_50() {
            return age_50;
        }

        public void setAge_50(int age_50) {
            this.age_50 = age_50;
        }

        public int getAge_55() {
            return age_55;
        }

        public void setAge_55(int age_55) {
            this.age_55 = age_55;
        }

        public int getAge_60() {
            return age_60;
        }

        public void setAge_60(int age_60) {
            this.age_60 = age_60;
        }

        public int getAge_65() {
            return age_65;
        }

        public void setAge_65(int age_65) {
            this.age_65 = age_65;
        }

        public String getContent2() {
            return content2;
        }

        public void setContent2(String content2) {
            this.content2 = content2;
        }

        public List<TownCountBean> getTown_count() {
            return town_count;
        }

        public void setTown_count(List<TownCountBean> town_count) {
            this.town_count = town_count;
        }


        public List<?> getXueli_array() {
            return xueli_array;
        }

        /**
         * Accepts a list of any element type and keeps that same reference.
         */
        public void setXueli_array(List<?> xueli_array) {
            this.xueli_array = xueli_array;
        }

        public List<?> getAge_list() {
            return age_list;
        }

        public void setAge_list(List<?> age_list) {
            this.age_list = age_list;
        }

        public List<Integer> getSj_age_array() {
            return sj_age_array;
        }

        public void setSj_age_array(List<Integer> sj_age_array) {
            this.sj_age_array = sj_age_array;
        }

        public List<Integer> getLw_age_array() {
            return lw_age_array;
        }

        public void setLw_age_array(List<Integer> lw_age_array) {
            this.lw_age_array = lw_age_array;
        }

        public List<String> getAge_array() {
            return age_array;
        }

        public void setAge_array(List<String> age_array) {
            this.age_array = age_array;
        }

        /**
         * Static, so each element can be created without a DataBean instance; name starts null and
         * count starts at 0.
         */
        public static class TownCountBean {
            private String name;
            private int count;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
