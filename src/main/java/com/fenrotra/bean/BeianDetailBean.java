/*
 * Holds a response made of an int code, a message and one nested DataBean record, each read and
 * replaced through a getter and setter pair. Nothing here reads or checks the code, so callers
 * decide what a value means before trusting data. DataBean is a flat record of ints and Strings
 * with no validation and no field derived from another. A new instance starts with code 0 and with
 * message and data null. After that it holds whatever the setters or direct field writes last
 * stored.
 */
package com.fenrotra.bean;

/**
 * 备案详情
 */
public class BeianDetailBean {

    /**
     * Starts at 0, the int default, so reading 0 cannot tell an explicit 0 from a value that was
     * never set.
     */
    private int code;
    private String message;
    /**
     * Null until setData runs, so getData().getId() on an unfilled response throws
     * NullPointerException.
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

    /**
     * Being static, it can be instantiated without an enclosing BeianDetailBean; its setters store
     * values as given, with no range or format checks.
     */
    public static class DataBean {

        private int id;
        /**
         * town_id and village_id default to 0 like every int field below, so an absent id and an
         * id of 0 look the same.
         */
        private int town_id;
        private int village_id;
        /**
         * Its accessors are getMName and setMName. Bean introspection keeps the case of a name
         * whose first two letters are uppercase, so it reports the property as MName, while a
         * mapper that works on fields sees mName. The other m-prefixed fields below are named the
         * same way.
         */
        private String mName;
        private String avatar;
        private String mSex;
        private String mPlace;
        private String mNation;
        private String mCardId;
        /**
         * Held as a String; nothing here parses it or checks its format, and mPartyDate is treated
         * the same.
         */
        private String mBirthDay;
        private String mPartyDate;
        /**
         * A String here, while HbMemebersBean.DataBean declares health as int, so code copying
         * between the two must convert.
         */
        private String health;
        private String contact;
        private String address;
        /**
         * filing_process and process_txt are stored apart; setting either leaves the other as it
         * was.
         */
        private int filing_process;
        /**
         * Each int in this run and each String field between them is set separately, so an int can
         * change without its neighbouring text changing.
         */
        private int goutongyijian;
        private String yijian_content;
        private int tuijiankaocha;
        private String kaocha_content;
        private int tijiaoshenqing;
        private int lianheshencha;
        private String shencha_content;
        private int yanjiushenyi;
        private String shenyi_content;
        private int gongshipifu;
        private int jianlidangan;
        /**
         * create_time and update_time are int, so they cannot hold values above 2147483647.
         */
        private int create_time;
        private int update_time;
        /**
         * An int rather than a boolean, so any int value is accepted, not only 0 and 1.
         */
        private int is_shequ;
        private String dptName;
        private String process_txt;
        /**
         * No rule here ties filing_total to filing_process; neither value bounds the other.
         */
        private int filing_total;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMName() {
            return mName;
        }

        public void setMName(String mName) {
            this.mName = mName;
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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMSex() {
            return mSex;
        }

        public void setMSex(String mSex) {
            this.mSex = mSex;
        }

        public String getMPlace() {
            return mPlace;
        }

        public void setMPlace(String mPlace) {
            this.mPlace = mPlace;
        }

        public String getMNation() {
            return mNation;
        }

        public void setMNation(String mNation) {
            this.mNation = mNation;
        }

        public String getMCardId() {
            return mCardId;
        }

        public void setMCardId(String mCardId) {
            this.mCardId = mCardId;
        }

        public String getMBirthDay() {
            return mBirthDay;
        }

        public void setMBirthDay(String mBirthDay) {
            this.mBirthDay = mBirthDay;
        }

        public String getMPartyDate() {
            return mPartyDate;
        }

        public void setMPartyDate(String mPartyDate) {
            this.mPartyDate = mPartyDate;
        }

        public String getHealth() {
            return health;
        }

        public void setHealth(String health) {
            this.health = health;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getFiling_process() {
            return filing_process;
        }

        public void setFiling_process(int filing_process) {
            this.filing_process = filing_process;
        }

        public int getGoutongyijian() {
            return goutongyijian;
        }

        public void setGoutongyijian(int goutongyijian) {
            this.goutongyijian = goutongyijian;
        }

        public String getYijian_content() {
            return yijian_content;
        }

        public void setYijian_content(String yijian_content) {
            this.yijian_content = yijian_content;
        }

        public int getTuijiankaocha() {
            return tuijiankaocha;
        }

        public void setTuijiankaocha(int tuijiankaocha) {
            this.tuijiankaocha = tuijiankaocha;
        }

        public String getKaocha_content() {
            return kaocha_content;
        }

        public void setKaocha_content(String kaocha_content) {
            this.kaocha_content = kaocha_content;
        }

        public int getTijiaoshenqing() {
            return tijiaoshenqing;
        }

        public void setTijiaoshenqing(int tijiaoshenqing) {
            this.tijiaoshenqing = tijiaoshenqing;
        }

        public int getLianheshencha() {
            return lianheshencha;
        }

        public void setLianheshencha(int lianheshencha) {
            this.lianheshencha = lianheshencha;
        }

        public String getShencha_content() {
            return shencha_content;
        }

        public void setShencha_content(String shencha_content) {
            this.shencha_content = shencha_content;
        }

        public int getYanjiushenyi() {
            return yanjiushenyi;
        }

        public void setYanjiushenyi(int yanjiushenyi) {
            this.yanjiushenyi = yanjiushenyi;
        }

        public String getShenyi_content() {
            return shenyi_content;
        }

        public void setShenyi_content(String shenyi_content) {
            this.shenyi_content = shenyi_content;
        }

        public int getGongshipifu() {
            return gongshipifu;
        }

        public void setGongshipifu(int gongshipifu) {
            this.gongshipifu = gongshipifu;
        }

        public int getJianlidangan() {
            return jianlidangan;
        }

        public void setJianlidangan(int jianlidangan) {
            this.jianlidangan = jianlidangan;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public int getIs_shequ() {
            return is_shequ;
        }

        public void setIs_shequ(int is_shequ) {
            this.is_shequ = is_shequ;
        }

        public String getDptName() {
            return dptName;
        }

        public void setDptName(String dptName) {
            this.dptName = dptName;
        }

        public String getProcess_txt() {
            return process_txt;
        }

        public void setProcess_txt(String process_txt) {
            this.process_txt = process_txt;
        }

        public int getFiling_total() {
            return filing_total;
        }

        public void setFiling_total(int filing_total) {
            this.filing_total = filing_total;
        }
    }
}
