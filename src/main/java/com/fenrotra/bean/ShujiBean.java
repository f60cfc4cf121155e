/*
 * Wraps a response of an int code, a message and one DataBean of counts and chart lists, reached
 * through plain getters and setters with no validation. DataBean combines ids, a title, and many
 * primitive int counts grouped by prefix and numbered suffix. It also holds list groups whose
 * members share a prefix and pair String labels with Integer and Float values. Getters return
 * stored references, so edits made through a returned list change the bean.
 */
package com.fenrotra.bean;

import java.util.List;

public class ShujiBean {

    /**
     * Primitive, so it reads 0 when never set.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called, so callers must check it before reading any count.
     */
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

    public static class DataBean {

        /**
         * Both ids are primitive and default to 0 when never assigned.
         */
        private int town_id;
        private int village_id;
        /**
         * town_name has a getter but no setter in this class, so it stays null unless written by
         * reflection on the private field.
         */
        private String town_name;
        /**
         * total_num and lead_count are independent ints. Nothing here derives one from the other
         * or from the per-category counts below, so they can disagree.
         */
        private int total_num;
        private int lead_count;
        /**
         * Star counts exist for suffixes 5 down to 2 only. There is no star1_count field, so a
         * total built from these getters covers four buckets.
         */
        private int star5_count;
        private int star4_count;
        private int star3_count;
        private int star2_count;
        /**
         * chengfa1_count to chengfa5_count form a numbered group of five ints. Their sum is never
         * compared with total_num in this class.
         */
        private int chengfa1_count;
        private int chengfa2_count;
        private int chengfa3_count;
        private int chengfa4_count;
        private int chengfa5_count;
        /**
         * mode1_count to mode3_count are three independent ints with no shared total.
         */
        private int mode1_count;
        private int mode2_count;
        private int mode3_count;
        /**
         * The in_office suffixes are 1, 3, 5, 10, 11 and 20. Code that builds getter names from
         * numbers must use exactly these, since there is no getter for 2 or 4, for example.
         */
        private int in_office1_count;
        private int in_office3_count;
        private int in_office5_count;
        private int in_office10_count;
        private int in_office11_count;
        private int in_office20_count;
        private String title;
        /**
         * Each chart group has a String _array of labels, an Integer list and a Float _zhanbi
         * list. The age group names its Integer list age_total rather than age_list. List sizes
         * within a group are never checked against each other.
         */
        private List<String> sex_array;
        private List<Integer> sex_list;
        private List<Float> sex_zhanbi;
        private List<String> age_array;
        private List<Integer> age_total;
        private List<Float> age_zhanbi;
        private List<String> xueli_array;
        private List<Integer> xueli_list;
        private List<Float> xueli_zhanbi;
        private List<String> laiyuan_array;
        private List<Integer> laiyuan_list;
        private List<Float> laiyuan_zhanbi;
        /**
         * The politic group has no _zhanbi list. Its Float list is named plain politic and is
         * declared further down, after its accessors.
         */
        private List<String> politic_array;
        private List<Integer> politic_list;

        public String getTown_name() {
            return town_name;
        }

        public List<String> getPolitic_array() {
            return politic_array;
        }

        public void setPolitic_array(List<String> politic_array) {
            this.politic_array = politic_array;
        }

        public List<Integer> getPolitic_list() {
            return politic_list;
        }

        public void setPolitic_list(List<Integer> politic_list) {
            this.politic_list = politic_list;
        }

        /**
         * Returns the politic group's Float list, not the Integer politic_list; the similar names
         * are easy to mix up.
         */
        public List<Float> getPolitic() {
            return politic;
        }

        public void setPolitic(List<Float> politic) {
            this.politic = politic;
        }

        /**
         * Declared after the methods that use it. Java resolves fields across the whole class
         * body, so this order has no effect.
         */
        private List<Float> politic;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTown_id() {
            return town_id;
        }

        public void setTown_id(int town_id) {
            this.town_id = town_id;
        }

        public int getVillage_id() {
            return village_id;
        }

        public void setVillage_id(int village_id) {
            this.village_id = village_id;
        }

        public int getTotal_num() {
            return total_num;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public int getLead_count() {
            return lead_count;
        }

        public void setLead_count(int lead_count) {
            this.lead_count = lead_count;
        }

        public int getStar5_count() {
            return star5_count;
        }

        public void setStar5_count(int star5_count) {
            this.star5_count = star5_count;
        }

        public int getStar4_count() {
            return star4_count;
        }

        public void setStar4_count(int star4_count) {
            this.star4_count = star4_count;
        }

        public int getStar3_count() {
            return star3_count;
        }

        public void setStar3_count(int star3_count) {
            this.star3_count = star3_count;
        }

        public int getStar2_count() {
            return star2_count;
        }

        public void setStar2_count(int star2_count) {
            this.star2_count = star2_count;
        }

        public int getChengfa1_count() {
            return chengfa1_count;
        }

        public void setChengfa1_count(int chengfa1_count) {
            this.chengfa1_count = chengfa1_count;
        }

        public int getChengfa2_count() {
            return chengfa2_count;
        }

        public void setChengfa2_count(int chengfa2_count) {
            this.chengfa2_count = chengfa2_count;
        }

        public int getChengfa3_count() {
            return chengfa3_count;
        }

        public void setChengfa3_count(int chengfa3_count) {
            this.chengfa3_count = chengfa3_count;
        }

        public int getChengfa4_count() {
            return chengfa4_count;
        }

        public void setChengfa4_count(int chengfa4_count) {
            this.chengfa4_count = chengfa4_count;
        }

        public int getChengfa5_count() {
            return chengfa5_count;
        }

        public void setChengfa5_count(int chengfa5_count) {
            this.chengfa5_count = chengfa5_count;
        }

        public int getMode1_count() {
            return mode1_count;
        }

        public void setMode1_count(int mode1_count) {
            this.mode1_count = mode1_count;
        }

        public int getMode2_count() {
            return mode2_count;
        }

        public void setMode2_count(int mode2_count) {
            this.mode2_count = mode2_count;
        }

        public int getMode3_count() {
            return mode3_count;
        }

        public void setMode3_count(int mode3_count) {
            this.mode3_count = mode3_count;
        }

        public int getIn_office1_count() {
            return in_office1_count;
        }

        public void setIn_office1_count(int in_office1_count) {
            this.in_office1_count = in_office1_count;
        }

        public int getIn_office3_count() {
            return in_office3_count;
        }

        public void setIn_office3_count(int in_office3_count) {
            this.in_office3_count = in_office3_count;
        }

        public int getIn_office5_count() {
            return in_office5_count;
        }

        public void setIn_office5_count(int in_office5_count) {
            this.in_office5_count = in_office5_count;
        }

        public int getIn_office10_count() {
            return in_office10_count;
        }

        public void setIn_office10_count(int in_office10_count) {
            this.in_office10_count = in_office10_count;
        }

        public int getIn_office11_count() {
            return in_office11_count;
        }

        public void setIn_office11_count(int in_office11_count) {
            this.in_office11_count = in_office11_count;
        }

        public int getIn_office20_count() {
            return in_office20_count;
        }

        public void setIn_office20_count(int in_office20_count) {
            this.in_office20_count = in_office20_count;
        }

        /**
         * Returns the stored list, not a copy.
         */
        public List<String> getSex_array() {
            return sex_array;
        }

        /**
         * Keeps the caller's list reference. Null is accepted, and later getters then return null.
         */
        public void setSex_array(List<String> sex_array) {
            this.sex_array = sex_array;
        }

        public List<Integer> getSex_list() {
            return sex_list;
        }

        public void setSex_list(List<Integer> sex_list) {
            this.sex_list = sex_list;
        }

        public List<Float> getSex_zhanbi() {
            return sex_zhanbi;
        }

        public void setSex_zhanbi(List<Float> sex_zhanbi) {
            this.sex_zhanbi = sex_zhanbi;
        }

        public List<String> getAge_array() {
            return age_array;
        }

        public void setAge_array(List<String> age_array) {
            this.age_array = age_array;
        }

        /**
         * Holds the Integer values for the age group. Because it is named age_total, code that
         * pairs lists by the _list suffix would miss it.
         */
        public List<Integer> getAge_total() {
            return age_total;
        }

        public void setAge_total(List<Integer> age_total) {
            this.age_total = age_total;
        }

        public List<Float> getAge_zhanbi() {
            return age_zhanbi;
        }

        public void setAge_zhanbi(List<Float> age_zhanbi) {
            this.age_zhanbi = age_zhanbi;
        }

        public List<String> getXueli_array() {
            return xueli_array;
        }

        public void setXueli_array(List<String> xueli_array) {
            this.xueli_array = xueli_array;
        }

        public List<Integer> getXueli_list() {
            return xueli_list;
        }

        public void setXueli_list(List<Integer> xueli_list) {
            this.xueli_list = xueli_list;
        }

        public List<Float> getXueli_zhanbi() {
            return xueli_zhanbi;
        }

        public void setXueli_zhanbi(List<Float> xueli_zhanbi) {
            this.xueli_zhanbi = xueli_zhanbi;
        }

        public List<String> getLaiyuan_array() {
            return laiyuan_array;
        }

        public void setLaiyuan_array(List<String> laiyuan_array) {
            this.laiyuan_array = laiyuan_array;
        }

        public List<Integer> getLaiyuan_list() {
            return laiyuan_list;
        }

        public void setLaiyuan_list(List<Integer> laiyuan_list) {
            this.laiyuan_list = laiyuan_list;
        }

        /**
         * Like every list getter here, returns the live reference, so edits made through it change
         * this bean.
         */
        public List<Float> getLaiyuan_zhanbi() {
            return laiyuan_zhanbi;
        }

        public void setLaiyuan_zhanbi(List<Float> laiyuan_zhanbi) {
            this.laiyuan_zhanbi = laiyuan_zhanbi;
        }
    }
}
