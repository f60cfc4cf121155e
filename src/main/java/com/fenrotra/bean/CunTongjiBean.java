/*
 * Holds a response of an int code, a message and one DataBean of totals and paired lists. The
 * envelope is read and replaced through getters and setters. DataBean values are read only through
 * getters, which return the held objects unchanged.
 */
package com.fenrotra.bean;

import java.util.List;

/**
 * DataBean has no setters, so code outside the class can only fill its private fields by
 * reflection, as a JSON mapper that writes fields directly does.
 */
public class CunTongjiBean {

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

        private String title;
        private int town_id;
        /**
         * level is an int like the ids and defaults to 0 when never written.
         */
        private int level;
        private int village_id;
        /**
         * These totals are Strings, so Integer.parseInt on one throws NumberFormatException when
         * it is null or not a decimal number; check before converting.
         */
        private String cun_count;
        private String rk_count;
        private String dy_count;
        private String lw_count;
        private String pk_count;
        private String jtjy_count;
        private String rr_count;
        private String dysj_count;
        private String zzxqsl;
        private String wgs;
        private String zqjgsl;
        private String wyqysl;
        /**
         * cun_array, cun_list and cun_zhanbi are separate lists whose sizes this class does not
         * tie together, so check each size before indexing them in step. The three ganbu_ lists
         * have the same shape.
         */
        private List<String> cun_array;
        private List<Integer> cun_list;
        /**
         * Elements are boxed Float, so unboxing a null element to float throws
         * NullPointerException.
         */
        private List<Float> cun_zhanbi;
        private List<String> ganbu_array;
        private List<Integer> ganbu_list;
        private List<Float> ganbu_zhanbi;

        public String getTitle() {
            return title;
        }

        public int getTown_id() {
            return town_id;
        }

        public int getLevel() {
            return level;
        }

        public int getVillage_id() {
            return village_id;
        }

        public String getCun_count() {
            return cun_count;
        }

        public String getRk_count() {
            return rk_count;
        }

        public String getDy_count() {
            return dy_count;
        }

        public String getLw_count() {
            return lw_count;
        }

        public String getPk_count() {
            return pk_count;
        }

        public String getJtjy_count() {
            return jtjy_count;
        }

        public String getRr_count() {
            return rr_count;
        }

        public String getDysj_count() {
            return dysj_count;
        }

        public String getZzxqsl() {
            return zzxqsl;
        }

        public String getWgs() {
            return wgs;
        }

        public String getZqjgsl() {
            return zqjgsl;
        }

        public String getWyqysl() {
            return wyqysl;
        }

        /**
         * Returns the held list itself, so changes made through it alter this bean's state.
         */
        public List<String> getCun_array() {
            return cun_array;
        }

        public List<Integer> getCun_list() {
            return cun_list;
        }

        public List<Float> getCun_zhanbi() {
            return cun_zhanbi;
        }

        public List<String> getGanbu_array() {
            return ganbu_array;
        }

        public List<Integer> getGanbu_list() {
            return ganbu_list;
        }

        public List<Float> getGanbu_zhanbi() {
            return ganbu_zhanbi;
        }
    }
}
