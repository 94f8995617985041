/*
 * Holds one branch society's details behind a Result/Message/Data envelope, read and written only
 * through getters and setters that store values as given. The DataBean gives society and branch
 * ids, name, logo, area and an IsJoinSociety int, and lists SocietyMessagesBean posts; each post
 * repeats the society and branch ids, and nothing here checks them against the parent. Activitys
 * is typed Object, so its shape is whatever was assigned.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class FenZhiAssociationBean {

    private String Result;
    private String Message;
    /**
     * Null until setData runs, so a chain such as getData().getSocietyMessages() needs a check
     * first.
     */
    private DataBean Data;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int SocietyId;
        private int BranchSocietyId;
        private String SocietyName;
        private String SocietyLogo;
        /**
         * Typed Object, so it accepts any value; readers must test its runtime type before
         * casting, since a wrong cast throws ClassCastException.
         */
        private Object Activitys;
        private String AreaName;
        /**
         * An int rather than a boolean, reading 0 when never set.
         */
        private int IsJoinSociety;
        /**
         * Null when unset, not an empty list; the setter keeps the caller's list reference, so
         * later changes to that list show through.
         */
        private List<SocietyMessagesBean> SocietyMessages;

        public int getSocietyId() {
            return SocietyId;
        }

        public void setSocietyId(int SocietyId) {
            this.SocietyId = SocietyId;
        }

        public int getBranchSocietyId() {
            return BranchSocietyId;
        }

        public void setBranchSocietyId(int BranchSocietyId) {
            this.BranchSocietyId = BranchSocietyId;
        }

        public String getSocietyName() {
            return SocietyName;
        }

        public void setSocietyName(String SocietyName) {
            this.SocietyName = SocietyName;
        }

        public String getSocietyLogo() {
            return SocietyLogo;
        }

        public void setSocietyLogo(String SocietyLogo) {
            this.SocietyLogo = SocietyLogo;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public int getIsJoinSociety() {
            return IsJoinSociety;
        }

        public void setIsJoinSociety(int IsJoinSociety) {
            this.IsJoinSociety = IsJoinSociety;
        }

        public Object getActivitys() {
            return Activitys;
        }

        /**
         * The parameter is lower-case activitys, so the unqualified assignment reaches the field.
         */
        public void setActivitys(Object activitys) {
            Activitys = activitys;
        }

        public List<SocietyMessagesBean> getSocietyMessages() {
            return SocietyMessages;
        }

        public void setSocietyMessages(List<SocietyMessagesBean> SocietyMessages) {
            this.SocietyMessages = SocietyMessages;
        }

        public static class SocietyMessagesBean {

            /**
             * Id of a single post, an int that reads 0 when unset.
             */
            private int MassageId;
            private int BranchSocietyId;
            private int SocietyId;
            private int UserId;
            private String CreateTime;
            /**
             * This post-level Message is separate from the envelope Message on the outer class;
             * the two share a name but not storage.
             */
            private String Message;

            public int getMassageId() {
                return MassageId;
            }

            public void setMassageId(int MassageId) {
                this.MassageId = MassageId;
            }

            public int getBranchSocietyId() {
                return BranchSocietyId;
            }

            public void setBranchSocietyId(int BranchSocietyId) {
                this.BranchSocietyId = BranchSocietyId;
            }

            public int getSocietyId() {
                return SocietyId;
            }

            public void setSocietyId(int SocietyId) {
                this.SocietyId = SocietyId;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getMessage() {
                return Message;
            }

            public void setMessage(String Message) {
                this.Message = Message;
            }
        }
    }
}
