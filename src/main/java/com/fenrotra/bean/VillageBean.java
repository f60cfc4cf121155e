/*
 * Holds a village detail response: a code and message, plus a DataBean. DataBean carries identity
 * fields such as id, dptName, level and pid, an address with lng and lat, a long run of String
 * fields named by abbreviations, several member lists and a list of activity records. DataBean has
 * getters only, so outside the class its private fields can be written only by reflection. Most
 * values are kept as String and four are typed Object, so callers must parse or type-check what
 * they read.
 */
package com.fenrotra.bean;

import java.util.List;

public class VillageBean {

    /**
     * Same envelope shape as StatisticsBean. Primitive fields default to 0 and references to null
     * when not set.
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

    /**
     * Nested static class, so it can be created without a VillageBean instance.
     */
    public static class DataBean {
        /**
         * Typed Object, as are DtpJp, YPRS and ZYLY. Their runtime type depends on what was
         * stored, so callers must check it before casting.
         */
        private Object dtpJc;
        private Object DtpJp;
        private Object YPRS;
        /**
         * id, level, pid and dptStatus are primitives that read 0 when absent, so a stored 0 can't
         * be told apart from a missing value.
         */
        private int id;
        private String dptName;
        private String village_photo;
        private int level;
        private int pid;
        private int dptStatus;
        private String dtpRemark;
        private String RYPBRS;
        private String town;
        /**
         * Held as int rather than boolean; callers compare it against a number, as with is_show.
         */
        private int is_ruanruo;
        private String dysj_mName;
        private String DYSJZW;
        private String DYSJLXFS;
        private String Remark;
        private String create_time;
        private String ZRCGS;
        private String CMXZGS;
        private String HS;
        private String RK;
        private String YEYGS;
        private String YEYRS;
        private String SFYWSS;
        private String YWRYRS;
        /**
         * zyly (String) and ZYLY (Object) are different fields because Java names are
         * case-sensitive, so getZyly and getZYLY return different values.
         */
        private String zyly;
        private String CBQYGS;
        private String HZJJZZGS;
        private String JTRCGS;
        private String JTHZJJZZGS;
        private String JTZC;
        private String JTFZ;
        private String JTZSR;
        private String JTJYSR;
        private Object ZYLY;
        private String JTZZC;
        private String TSWHZY;
        private String WHHDSGS;
        private String TSSGS;
        private String CGMYGS;
        private String CWCYS;
        private String XXGS;
        private String ZXXSGS;
        private String DYS;
        private String ZZXQMC;
        private String WGS;
        private String ZQJGMC;
        private String WYQYSL;
        private String ZQJGSL;
        private String SQZZMC;
        private String WYQYMC;
        private String XQQYMC;
        private String YYFX;
        private String ZDMB;
        private String ZDCS;
        private String XJBBDW;
        private String ZJJTFZR;
        private String ZJJTFZRZW;
        private String problem_type;
        private String JTBX;
        private String XJBBLD;
        private String XJBBZW;
        private String ZZXQSL;
        private String address;
        /**
         * lng and lat are text, so they need a null check and parsing before use as numbers.
         */
        private String lng;
        private String lat;
        private int is_show;
        private String XQMJ;
        private String sub_name;
        private String RJCSR;
        private String PKHSL;
        private String JTJJZDCY;
        private String MQJTJYSR;
        /**
         * The lists stay null when never set. Every list getter below returns the stored list
         * itself, so callers should check for null, and any changes they make land in this bean.
         */
        private List<MemberInfo> sj_members_list;
        private List<MemberInfo> zbwy_members_list;
        private List<MemberInfo> cwwy_members_list;
        private List<MemberInfo> lwwy_members_list;
        private List<HelpbagActivity> helpbag_activity;
        private List<MemberInfo> hb_members_list;
        private List<MemberInfo> qtgb_members_list;
        private List<MemberInfo> shequ_members_list;
        /**
         * sj_count, lw_count and hb_count are Strings; nothing in this class ties them to the size
         * of any list.
         */
        private String sj_count;
        private String lw_count;
        private String hb_count;

        /**
         * Reads YJJNSR, which is declared just below. A method body may use a field declared later
         * in the class, so this order has no effect.
         */
        public String getYJJNSR() {
            return YJJNSR;
        }

        public String getSQGZRS() {
            return SQGZRS;
        }

        private String YJJNSR;
        private String SQGZRS;

        public int getId() {
            return id;
        }

        public String getDptName() {
            return dptName;
        }

        public String getVillage_photo() {
            return village_photo;
        }

        /**
         * Returns Object, so the caller must check the type before casting.
         */
        public Object getDtpJc() {
            return dtpJc;
        }

        public int getLevel() {
            return level;
        }

        public Object getDtpJp() {
            return DtpJp;
        }

        public int getPid() {
            return pid;
        }

        public int getDptStatus() {
            return dptStatus;
        }

        public String getDtpRemark() {
            return dtpRemark;
        }

        public String getRYPBRS() {
            return RYPBRS;
        }

        public String getTown() {
            return town;
        }

        public int getIs_ruanruo() {
            return is_ruanruo;
        }

        public String getDysj_mName() {
            return dysj_mName;
        }

        public String getDYSJZW() {
            return DYSJZW;
        }

        public String getDYSJLXFS() {
            return DYSJLXFS;
        }

        public String getRemark() {
            return Remark;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getZRCGS() {
            return ZRCGS;
        }

        public String getCMXZGS() {
            return CMXZGS;
        }

        public String getHS() {
            return HS;
        }

        public String getRK() {
            return RK;
        }

        public String getDYS() {
            return DYS;
        }

        public String getGDMJ() {
            return GDMJ;
        }

        public String getJTJYGDMJ() {
            return JTJYGDMJ;
        }

        public String getYDLDMJ() {
            return YDLDMJ;
        }

        public String getSMMJ() {
            return SMMJ;
        }

        public String getQTZYMJ() {
            return QTZYMJ;
        }

        public String getRJCSR() {
            return RJCSR;
        }

        public String getLWCYS() {
            return LWCYS;
        }

        public String getZBCYS() {
            return ZBCYS;
        }

        public String getCWCYS() {
            return CWCYS;
        }

        public String getPKHSL() {
            return PKHSL;
        }

        public String getJTJJZDCY() {
            return JTJJZDCY;
        }

        public String getMQJTJYSR() {
            return MQJTJYSR;
        }

        /**
         * These fields back getters further up. As with YJJNSR, their declaration order does not
         * matter.
         */
        private String GDMJ;
        private String JTJYGDMJ;
        private String YDLDMJ;
        private String SMMJ;
        private String QTZYMJ;
        private String LWCYS;
        private String ZBCYS;

        public String getZyly() {
            return zyly;
        }

        public String getCBQYGS() {
            return CBQYGS;
        }

        public String getHZJJZZGS() {
            return HZJJZZGS;
        }

        public String getJTRCGS() {
            return JTRCGS;
        }

        public String getJTHZJJZZGS() {
            return JTHZJJZZGS;
        }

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

        public Object getZYLY() {
            return ZYLY;
        }

        public String getJTZZC() {
            return JTZZC;
        }

        public String getTSWHZY() {
            return TSWHZY;
        }

        public String getWHHDSGS() {
            return WHHDSGS;
        }

        public String getTSSGS() {
            return TSSGS;
        }

        public String getCGMYGS() {
            return CGMYGS;
        }

        public String getXXGS() {
            return XXGS;
        }

        public String getZXXSGS() {
            return ZXXSGS;
        }

        public String getYEYGS() {
            return YEYGS;
        }

        public String getYEYRS() {
            return YEYRS;
        }

        public String getSFYWSS() {
            return SFYWSS;
        }

        public String getYWRYRS() {
            return YWRYRS;
        }

        public String getCWS() {
            return CWS;
        }

        public String getWRYGS() {
            return WRYGS;
        }

        public String getWRLX() {
            return WRLX;
        }

        public int getIs_show() {
            return is_show;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }

        public String getXQMJ() {
            return XQMJ;
        }

        public String getAddress() {
            return address;
        }

        public String getXJBBLD() {
            return XJBBLD;
        }

        public String getXJBBZW() {
            return XJBBZW;
        }

        public String getZJJTFZR() {
            return ZJJTFZR;
        }

        public String getZJJTFZRZW() {
            return ZJJTFZRZW;
        }

        public String getProblem_type() {
            return problem_type;
        }

        public String getJTBX() {
            return JTBX;
        }

        public String getYYFX() {
            return YYFX;
        }

        public String getZDMB() {
            return ZDMB;
        }

        public String getZDCS() {
            return ZDCS;
        }

        public String getXJBBDW() {
            return XJBBDW;
        }

        public String getWYQYMC() {
            return WYQYMC;
        }

        public String getZZXQMC() {
            return ZZXQMC;
        }

        public String getZQJGMC() {
            return ZQJGMC;
        }

        public String getSQZZMC() {
            return SQZZMC;
        }

        public String getXQQYMC() {
            return XQQYMC;
        }

        public Object getYPRS() {
            return YPRS;
        }

        public String getSub_name() {
            return sub_name;
        }

        public String getSj_count() {
            return sj_count;
        }

        public String getLw_count() {
            return lw_count;
        }

        public String getHb_count() {
            return hb_count;
        }

        public String getZZXQSL() {
            return ZZXQSL;
        }

        public String getWGS() {
            return WGS;
        }

        public String getZQJGSL() {
            return ZQJGSL;
        }

        public String getWYQYSL() {
            return WYQYSL;
        }

        /**
         * Also declared after getCWS, getWRYGS and getWRLX, which read them.
         */
        private String CWS;
        private String WRYGS;
        private String WRLX;

        /**
         * Null when never set; each element is an inner HelpbagActivity tied to this DataBean.
         */
        public List<HelpbagActivity> getHelpbag_activity() {
            return helpbag_activity;
        }

        public List<MemberInfo> getSj_members_list() {
            return sj_members_list;
        }

        public List<MemberInfo> getZbwy_members_list() {
            return zbwy_members_list;
        }

        public List<MemberInfo> getCwwy_members_list() {
            return cwwy_members_list;
        }

        public List<MemberInfo> getLwwy_members_list() {
            return lwwy_members_list;
        }

        public List<MemberInfo> getHb_members_list() {
            return hb_members_list;
        }

        public List<MemberInfo> getQtgb_members_list() {
            return qtgb_members_list;
        }

        public List<MemberInfo> getShequ_members_list() {
            return shequ_members_list;
        }

        /**
         * Static nested class, so it can be created without a DataBean. Its two fields are public
         * and are read and written directly.
         */
        public static class MemberInfo {
            public String mId;
            public String mName;
        }

        /**
         * Non-static inner class, so each instance belongs to a DataBean. Creating one in code
         * needs an enclosing instance, as in dataBean.new HelpbagActivity().
         */
        public class HelpbagActivity {
            public String title;
            public String activity_date;
            public String content;
            /**
             * Null when never set; callers should check before iterating.
             */
            public List<String> photo_urls;

        }
    }
}
