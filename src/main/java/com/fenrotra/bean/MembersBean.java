/*
 * Wraps a response whose data is a list of DataBean records, exposed through unvalidated getters
 * and setters. Each record is a flat set of personal, schooling, job and location fields. The
 * wrapper's code and message sit beside the list, and nothing links them, so callers decide from
 * code whether data is meaningful. Three fields are typed Object, so a stored value keeps its
 * runtime type and must be checked before casting.
 */
package com.fenrotra.bean;

import java.util.List;

public class MembersBean {

    /**
     * Primitive, so it reads 0 when never set.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called. An empty list and a null list are different states here, so
     * code that iterates it must handle both.
     */
    private List<DataBean> data;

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

    /**
     * Returns the list reference itself, so adding or removing entries through it changes this
     * response.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every int field here defaults to 0 and every reference field to null until a setter assigns
     * it. No setter checks the range or format of its value.
     */
    public static class DataBean {

        /**
         * JavaBeans decapitalization leaves a name alone when its first two letters are upper
         * case, so getMId yields the property MId, not mId. A tool that matches properties to the
         * field name mId treats them as different.
         */
        private int mId;
        /**
         * Typed Object, unlike its neighbours, so it accepts any value. A reader must test its
         * runtime type before casting, since a wrong cast throws ClassCastException.
         */
        private Object mDeptId;
        private String mName;
        private String mNameSx;
        private int avatar_id;
        private String avatar;
        /**
         * Sex, birth day and the other descriptive values below are kept as raw strings, with no
         * parsing or format check here.
         */
        private String mSex;
        private String mBirthDay;
        /**
         * Stored independently of mBirthDay; neither setter updates the other, so the two can
         * disagree.
         */
        private int age;
        private String mPlace;
        private String mNation;
        private String mPartyDate;
        private String mCardId;
        /**
         * examination and health are ints with no enum or range check, and 0 is both the default
         * and a storable value.
         */
        private int examination;
        private String examination_notes;
        private int health;
        private String xrzwqc;
        private String xrzwjc;
        /**
         * Another Object-typed field, so the same cast caution as mDeptId applies.
         */
        private Object mHyzk;
        private String mPolitic;
        private int serving_mode;
        private String mJodDate;
        private String mEducate;
        private String mSchool;
        /**
         * town_id and village_id are primitive, so a missing id reads as 0. city_id just below is
         * an Object and reads null when missing.
         */
        private int town_id;
        private int village_id;
        private Object city_id;
        private String contact;
        private String address;
        /**
         * full_time_xueli and zaizhi_xueli are int codes, each paired with a separate school
         * string. Setting one half of a pair leaves the other half unchanged.
         */
        private int full_time_xueli;
        private String full_time_xueli_mSchool;
        private int zaizhi_xueli;
        private String zaizhi_xueli_mSchool;
        /**
         * Stored as an int rather than a boolean, so any value, including values other than 0 and
         * 1, is kept as given.
         */
        private int is_part_time;
        private String career;
        private String job_training;
        private String person_liable;
        private String person_job;
        /**
         * create_time and update_time are plain ints; nothing here converts them or relates one to
         * the other.
         */
        private int create_time;
        private int update_time;
        /**
         * user_type and status are ints stored exactly as given, with 0 as the unset default.
         */
        private int user_type;
        private int status;
        private String job_name;
        /**
         * The tow and village strings are kept apart from town_id and village_id, and no setter
         * keeps an id and its string in step.
         */
        private String tow;
        private String village;

        public int getMId() {
            return mId;
        }

        public void setMId(int mId) {
            this.mId = mId;
        }

        /**
         * Returns whatever object was stored, possibly null; the static type gives no hint of its
         * contents.
         */
        public Object getMDeptId() {
            return mDeptId;
        }

        public void setMDeptId(Object mDeptId) {
            this.mDeptId = mDeptId;
        }

        public String getMName() {
            return mName;
        }

        public void setMName(String mName) {
            this.mName = mName;
        }

        public String getMNameSx() {
            return mNameSx;
        }

        public void setMNameSx(String mNameSx) {
            this.mNameSx = mNameSx;
        }

        public int getAvatar_id() {
            return avatar_id;
        }

        public void setAvatar_id(int avatar_id) {
            this.avatar_id = avatar_id;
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

        public String getMBirthDay() {
            return mBirthDay;
        }

        public void setMBirthDay(String mBirthDay) {
            this.mBirthDay = mBirthDay;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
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

        public String getMPartyDate() {
            return mPartyDate;
        }

        public void setMPartyDate(String mPartyDate) {
            this.mPartyDate = mPartyDate;
        }

        public String getMCardId() {
            return mCardId;
        }

        public void setMCardId(String mCardId) {
            this.mCardId = mCardId;
        }

        public int getExamination() {
            return examination;
        }

        public void setExamination(int examination) {
            this.examination = examination;
        }

        public String getExamination_notes() {
            return examination_notes;
        }

        public void setExamination_notes(String examination_notes) {
            this.examination_notes = examination_notes;
        }

        public int getHealth() {
            return health;
        }

        public void setHealth(int health) {
            this.health = health;
        }

        public String getXrzwqc() {
            return xrzwqc;
        }

        public void setXrzwqc(String xrzwqc) {
            this.xrzwqc = xrzwqc;
        }

        public String getXrzwjc() {
            return xrzwjc;
        }

        public void setXrzwjc(String xrzwjc) {
            this.xrzwjc = xrzwjc;
        }

        public Object getMHyzk() {
            return mHyzk;
        }

        public void setMHyzk(Object mHyzk) {
            this.mHyzk = mHyzk;
        }

        public String getMPolitic() {
            return mPolitic;
        }

        public void setMPolitic(String mPolitic) {
            this.mPolitic = mPolitic;
        }

        public int getServing_mode() {
            return serving_mode;
        }

        public void setServing_mode(int serving_mode) {
            this.serving_mode = serving_mode;
        }

        public String getMJodDate() {
            return mJodDate;
        }

        public void setMJodDate(String mJodDate) {
            this.mJodDate = mJodDate;
        }

        public String getMEducate() {
            return mEducate;
        }

        public void setMEducate(String mEducate) {
            this.mEducate = mEducate;
        }

        public String getMSchool() {
            return mSchool;
        }

        public void setMSchool(String mSchool) {
            this.mSchool = mSchool;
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

        public Object getCity_id() {
            return city_id;
        }

        /**
         * Accepts any object, such as a Number or a String, and stores it unchanged.
         */
        public void setCity_id(Object city_id) {
            this.city_id = city_id;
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

        public int getFull_time_xueli() {
            return full_time_xueli;
        }

        public void setFull_time_xueli(int full_time_xueli) {
            this.full_time_xueli = full_time_xueli;
        }

        public String getFull_time_xueli_mSchool() {
            return full_time_xueli_mSchool;
        }

        public void setFull_time_xueli_mSchool(String full_time_xueli_mSchool) {
            this.full_time_xueli_mSchool = full_time_xueli_mSchool;
        }

        public int getZaizhi_xueli() {
            return zaizhi_xueli;
        }

        public void setZaizhi_xueli(int zaizhi_xueli) {
            this.zaizhi_xueli = zaizhi_xueli;
        }

        public String getZaizhi_xueli_mSchool() {
            return zaizhi_xueli_mSchool;
        }

        public void setZaizhi_xueli_mSchool(String zaizhi_xueli_mSchool) {
            this.zaizhi_xueli_mSchool = zaizhi_xueli_mSchool;
        }

        public int getIs_part_time() {
            return is_part_time;
        }

        public void setIs_part_time(int is_part_time) {
            this.is_part_time = is_part_time;
        }

        public String getCareer() {
            return career;
        }

        public void setCareer(String career) {
            this.career = career;
        }

        public String getJob_training() {
            return job_training;
        }

        public void setJob_training(String job_training) {
            this.job_training = job_training;
        }

        public String getPerson_liable() {
            return person_liable;
        }

        public void setPerson_liable(String person_liable) {
            this.person_liable = person_liable;
        }

        public String getPerson_job() {
            return person_job;
        }

        public void setPerson_job(String person_job) {
            this.person_job = person_job;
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

        public int getUser_type() {
            return user_type;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getJob_name() {
            return job_name;
        }

        public void setJob_name(String job_name) {
            this.job_name = job_name;
        }

        public String getTow() {
            return tow;
        }

        public void setTow(String tow) {
            this.tow = tow;
        }

        public String getVillage() {
            return village;
        }

        public void setVillage(String village) {
            this.village = village;
        }
    }
}
