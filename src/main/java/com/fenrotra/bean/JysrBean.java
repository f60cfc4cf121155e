/*
 * Wraps a response of an int code, a message string and one nested DataBean record, all reached
 * through plain getters and setters with no validation. DataBean holds two location ids, some
 * string and int figures, a title, and three list groups that share a prefix (sr, mqsr, zyly).
 * Each group pairs String labels with Integer values and Float values. Getters hand back the
 * stored references, so a caller that edits a returned list changes the bean's own data.
 */
package com.fenrotra.bean;

import java.util.List;

public class JysrBean {

    /**
     * Primitive, so it reads 0 when never set; a caller cannot tell an explicit 0 from an absent
     * value.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called, so callers must check it before reading any figure from it.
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
         * Both ids are primitive ints and default to 0 when never assigned.
         */
        private int town_id;
        private int village_id;
        /**
         * JTZC through JTZZC, together with JTJJZDCY below, have only getters in this class. No
         * setter or constructor assigns them, so they stay null unless written by reflection on
         * the private field.
         */
        private String JTZC;
        private String JTFZ;
        private String JTZSR;
        private String JTJYSR;
        private String JTZZC;
        /**
         * These four counts are primitive ints, each defaulting to 0 and each with its own getter
         * and setter.
         */
        private int CBQYGS;
        private int JTRCGS;
        private int HZJJZZGS;
        private int JTHZJJZZGS;
        private String JTJJZDCY;
        private String title;
        /**
         * Each prefix has three lists: _array holds String labels, _list holds Integer values and
         * _zhanbi holds Float values. Nothing here checks that the three sizes in a group agree,
         * so code that reads them by a shared index has to bound it by the shortest list.
         */
        private List<String> sr_array;
        private List<Integer> sr_list;
        private List<Float> sr_zhanbi;
        private List<String> mqsr_array;
        private List<Integer> mqsr_list;
        private List<Float> mqsr_zhanbi;
        private List<String> zyly_array;
        private List<Integer> zyly_list;
        private List<Float> zyly_zhanbi;

        public String getJTZC() {
            return JTZC;
        }

        public String getJTFZ() {
            return JTFZ;
        }

        public String getJTZSR() {
            return JTZSR;
        }

        public String getJTJYSR() {
            return JTJYSR;
        }

        public String getJTZZC() {
            return JTZZC;
        }

        public String getJTJJZDCY() {
            return JTJJZDCY;
        }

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

        public int getCBQYGS() {
            return CBQYGS;
        }

        public void setCBQYGS(int CBQYGS) {
            this.CBQYGS = CBQYGS;
        }

        public int getHZJJZZGS() {
            return HZJJZZGS;
        }

        public void setHZJJZZGS(int HZJJZZGS) {
            this.HZJJZZGS = HZJJZZGS;
        }

        public int getJTRCGS() {
            return JTRCGS;
        }

        public void setJTRCGS(int JTRCGS) {
            this.JTRCGS = JTRCGS;
        }

        public int getJTHZJJZZGS() {
            return JTHZJJZZGS;
        }

        public void setJTHZJJZZGS(int JTHZJJZZGS) {
            this.JTHZJJZZGS = JTHZJJZZGS;
        }

        /**
         * Returns the list itself, not a copy, so changes made through it show up in this bean.
         */
        public List<String> getSr_array() {
            return sr_array;
        }

        /**
         * Stores the caller's list reference, and null is accepted. Any later change the caller
         * makes to that list is seen through this bean.
         */
        public void setSr_array(List<String> sr_array) {
            this.sr_array = sr_array;
        }

        public List<Integer> getSr_list() {
            return sr_list;
        }

        public void setSr_list(List<Integer> sr_list) {
            this.sr_list = sr_list;
        }

        public List<Float> getSr_zhanbi() {
            return sr_zhanbi;
        }

        public void setSr_zhanbi(List<Float> sr_zhanbi) {
            this.sr_zhanbi = sr_zhanbi;
        }

        public List<String> getMqsr_array() {
            return mqsr_array;
        }

        public void setMqsr_array(List<String> mqsr_array) {
            this.mqsr_array = mqsr_array;
        }

        public List<Integer> getMqsr_list() {
            return mqsr_list;
        }

        public void setMqsr_list(List<Integer> mqsr_list) {
            this.mqsr_list = mqsr_list;
        }

        public List<Float> getMqsr_zhanbi() {
            return mqsr_zhanbi;
        }

        public void setMqsr_zhanbi(List<Float> mqsr_zhanbi) {
            this.mqsr_zhanbi = mqsr_zhanbi;
        }

        public List<String> getZyly_array() {
            return zyly_array;
        }

        public void setZyly_array(List<String> zyly_array) {
            this.zyly_array = zyly_array;
        }

        public List<Integer> getZyly_list() {
            return zyly_list;
        }

        public void setZyly_list(List<Integer> zyly_list) {
            this.zyly_list = zyly_list;
        }

        public List<Float> getZyly_zhanbi() {
            return zyly_zhanbi;
        }

        public void setZyly_zhanbi(List<Float> zyly_zhanbi) {
            this.zyly_zhanbi = zyly_zhanbi;
        }
    }
}
