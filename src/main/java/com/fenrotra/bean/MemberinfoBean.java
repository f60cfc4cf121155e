/*
 * Profile payload: DataBean holds flat personal fields plus four lists, resume, jiangcheng, train
 * and routine_check, each with its own nested row type. Everything here is read-only: the private
 * fields have no setters and are filled only by reflection-based parsing. Every value except
 * user_type is a string kept as sent.
 */
package com.fenrotra.bean;

import java.util.List;

/**
 * 人员详细信息：接口返回 HttpResult<DataBean>
 */
public class MemberinfoBean {

    public static class DataBean {

        /**
         * The only int in the profile; a missing key leaves it 0.
         */
        private int user_type;
        private String avatar;
        private String mName;
        private String xrzwqc;
        private String mSex;
        private String mNation;
        private String mPlace;
        private String address;
        /**
         * Dates such as mBirthDay, mPartyDate and mJodDate stay strings, so no format is checked
         * or enforced here.
         */
        private String mBirthDay;
        private String mPartyDate;
        private String mCardId;
        private String health;
        private String contact;
        private String mJodDate;
        private String serving_mode;
        /**
         * A string, not a boolean, so compare it as text.
         */
        private String is_part_time;
        private String mPolitic;
        private String mEducate;
        private String full_time_xueli;
        private String full_time_xueli_mSchool;
        private String jiaoyu;
        /**
         * Each of the four lists is null when its key is absent, so guard it before iterating.
         */
        private List<ResumeBean> resume;
        private List<JiangchengBean> jiangcheng;
        /**
         * The field name must stay train to bind that key; getTrain returns it.
         */
        private List<FamilyBean> train;
        private List<RoutineCheckBean> routine_check;

        public int getUser_type() {
            return user_type;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMName() {
            return mName;
        }

        public String getXrzwqc() {
            return xrzwqc;
        }

        public String getMSex() {
            return mSex;
        }

        public String getMNation() {
            return mNation;
        }

        public String getMPlace() {
            return mPlace;
        }

        public String getAddress() {
            return address;
        }

        public String getMBirthDay() {
            return mBirthDay;
        }

        public String getMPartyDate() {
            return mPartyDate;
        }

        public String getMCardId() {
            return mCardId;
        }

        public String getHealth() {
            return health;
        }

        public String getContact() {
            return contact;
        }

        public String getMJodDate() {
            return mJodDate;
        }

        public String getServing_mode() {
            return serving_mode;
        }

        public String getIs_part_time() {
            return is_part_time;
        }

        public String getMPolitic() {
            return mPolitic;
        }

        public String getMEducate() {
            return mEducate;
        }

        public String getFull_time_xueli() {
            return full_time_xueli;
        }

        public String getFull_time_xueli_mSchool() {
            return full_time_xueli_mSchool;
        }

        public String getJiaoyu() {
            return jiaoyu;
        }

        public List<ResumeBean> getResume() {
            return resume;
        }

        public List<JiangchengBean> getJiangcheng() {
            return jiangcheng;
        }

        public List<FamilyBean> getTrain() {
            return train;
        }

        public List<RoutineCheckBean> getRoutine_check() {
            return routine_check;
        }

        /**
         * One resume entry: start and end dates as unparsed strings, plus company, job and
         * experience.
         */
        public static class ResumeBean {

            private String start_date;
            private String end_date;
            private String company;
            private String job;
            private String experience;

            public String getStart_date() {
                return start_date;
            }

            public String getEnd_date() {
                return end_date;
            }

            public String getCompany() {
                return company;
            }

            public String getJob() {
                return job;
            }

            public String getExperience() {
                return experience;
            }
        }

        /**
         * Field names are upper case to match the reply's keys; renaming one, even to camelCase,
         * leaves it null after parsing.
         */
        public static class JiangchengBean {

            private String JCLB;
            private String JCMC;
            private String PZRQ;
            private String JCRQ;
            private String PZJG;
            private String PZJGJB;
            private String PZJGXZ;

            public String getJCLB() {
                return JCLB;
            }

            public String getJCMC() {
                return JCMC;
            }

            public String getPZRQ() {
                return PZRQ;
            }

            public String getJCRQ() {
                return JCRQ;
            }

            public String getPZJG() {
                return PZJG;
            }

            public String getPZJGJB() {
                return PZJGJB;
            }

            public String getPZJGXZ() {
                return PZJGXZ;
            }
        }

        /**
         * 培训记录（接口字段 train），页面上显示在家庭成员一栏
         */
        public static class FamilyBean {

            /**
             * Same upper-case key rule as JiangchengBean: all six names must match the keys
             * exactly.
             */
            private String PXMC;
            private String PXDW;
            private String PXSC;
            private String PXKSRQ;
            private String PXJSRQ;
            private String PXJG;

            public String getPXMC() {
                return PXMC;
            }

            public String getPXDW() {
                return PXDW;
            }

            public String getPXSC() {
                return PXSC;
            }

            public String getPXKSRQ() {
                return PXKSRQ;
            }

            public String getPXJSRQ() {
                return PXJSRQ;
            }

            public String getPXJG() {
                return PXJG;
            }
        }

        /**
         * One routine_check entry: examine_data, star_txt and explain, all unparsed strings.
         */
        public static class RoutineCheckBean {

            /**
             * Named examine_data but not a date type; it holds whatever string the reply sends.
             */
            private String examine_data;
            private String star_txt;
            private String explain;

            public String getExamine_data() {
                return examine_data;
            }

            public String getStar_txt() {
                return star_txt;
            }

            public String getExplain() {
                return explain;
            }
        }
    }
}
