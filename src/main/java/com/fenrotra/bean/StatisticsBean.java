/*
 * Holds a statistics response: a code and message, plus a DataBean with the numbers
 * StatisticalActivity turns into charts. DataBean keeps the sex ratios as floats and the education
 * and political-status counts as ints. It also keeps three lists read together by index: age
 * labels with male and female counts. The remaining lists are plain getter and setter pairs.
 */
package com.fenrotra.bean;

import java.util.List;

public class StatisticsBean {

    /**
     * When never set, primitive fields read 0 and reference fields read null.
     */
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

    public static class DataBean {

        /**
         * Stored as float. getMan_radio and getWoman_radio box it into a Float. Their setters take
         * an int that widens to float, so only whole values pass through them.
         */
        private float man_radio;
        private float woman_radio;
        /**
         * Education counts that StatisticalActivity casts to float for a pie chart; unset ones
         * read 0.
         */
        private int xueli_boshi;
        private int xueli_suoshi;
        private int xueli_benke;
        private int xueli_zhuanke;
        private int xueli_gaozhong;
        /**
         * Four political-status counts, fed in order 1 to 4 into the third pie chart.
         */
        private int politic_1;
        private int politic_2;
        private int politic_3;
        private int politic_4;
        /**
         * Parallel to man_array and woman_array: entry i of each belongs to the same age label.
         * Any of the three may be null when never set, and a null list here fails the loop in
         * StatisticalActivity.
         */
        private List<String> age_array;
        private List<Integer> man_array;
        private List<Integer> woman_array;
        private List<String> laiyuan_list;
        private List<String> laiyuan_array;
        /**
         * Holds Float values, kept separate from the two String lists beside it.
         */
        private List<Float> laiyuan_zhanbi;

        public List<String> getLaiyuan_array() {
            return laiyuan_array;
        }

        public void setLaiyuan_array(List<String> laiyuan_array) {
            this.laiyuan_array = laiyuan_array;
        }

        public List<String> getLaiyuan_list() {
            return laiyuan_list;
        }

        public void setLaiyuan_list(List<String> laiyuan_list) {
            this.laiyuan_list = laiyuan_list;
        }

        public List<Float> getLaiyuan_zhanbi() {
            return laiyuan_zhanbi;
        }

        public void setLaiyuan_zhanbi(List<Float> laiyuan_zhanbi) {
            this.laiyuan_zhanbi = laiyuan_zhanbi;
        }

        /**
         * Returns the primitive field autoboxed, so the result is never null.
         */
        public Float getMan_radio() {
            return man_radio;
        }

        /**
         * The int argument widens to float; for example, 60 is stored as 60.0f.
         */
        public void setMan_radio(int man_radio) {
            this.man_radio = man_radio;
        }

        public Float getWoman_radio() {
            return woman_radio;
        }

        public void setWoman_radio(int woman_radio) {
            this.woman_radio = woman_radio;
        }

        public int getXueli_boshi() {
            return xueli_boshi;
        }

        public void setXueli_boshi(int xueli_boshi) {
            this.xueli_boshi = xueli_boshi;
        }

        public int getXueli_suoshi() {
            return xueli_suoshi;
        }

        public void setXueli_suoshi(int xueli_suoshi) {
            this.xueli_suoshi = xueli_suoshi;
        }

        public int getXueli_benke() {
            return xueli_benke;
        }

        public void setXueli_benke(int xueli_benke) {
            this.xueli_benke = xueli_benke;
        }

        public int getXueli_zhuanke() {
            return xueli_zhuanke;
        }

        public void setXueli_zhuanke(int xueli_zhuanke) {
            this.xueli_zhuanke = xueli_zhuanke;
        }

        public int getXueli_gaozhong() {
            return xueli_gaozhong;
        }

        public void setXueli_gaozhong(int xueli_gaozhong) {
            this.xueli_gaozhong = xueli_gaozhong;
        }

        public int getPolitic_1() {
            return politic_1;
        }

        public void setPolitic_1(int politic_1) {
            this.politic_1 = politic_1;
        }

        public int getPolitic_2() {
            return politic_2;
        }

        public void setPolitic_2(int politic_2) {
            this.politic_2 = politic_2;
        }

        public int getPolitic_3() {
            return politic_3;
        }

        public void setPolitic_3(int politic_3) {
            this.politic_3 = politic_3;
        }

        public int getPolitic_4() {
            return politic_4;
        }

        public void setPolitic_4(int politic_4) {
            this.politic_4 = politic_4;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes a caller makes show up in
         * this bean.
         */
        public List<Integer> getMan_array() {
            return man_array;
        }

        public void setMan_array(List<Integer> man_array) {
            this.man_array = man_array;
        }

        public List<Integer> getWoman_array() {
            return woman_array;
        }

        public void setWoman_array(List<Integer> woman_array) {
            this.woman_array = woman_array;
        }

        public List<String> getAge_array() {
            return age_array;
        }

        public void setAge_array(List<String> age_array) {
            this.age_array = age_array;
        }
    }
}
