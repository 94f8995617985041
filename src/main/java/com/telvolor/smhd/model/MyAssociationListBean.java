/*
 * Holds a top-level bean with Result and Message strings and a DataBean that owns two lists of
 * entries. The two element classes declare the same five fields and accessors but are separate
 * types, so an entry from one list cannot be stored in the other without copying its fields. Every
 * accessor stores and returns references as given. None of these classes overrides toString, so
 * printing any of them yields the default class name and hash code.
 */
package com.telvolor.smhd.model;

import java.util.List;

/**
 * 我的社团列表
 */
public class MyAssociationListBean {

    /**
     * All three top-level fields start as null, and getData returns null until setData runs, so
     * callers that read the lists must check each level for null.
     */
    private String Result;
    private String Message;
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
        private List<UserSocietyListBean> UserSocietyList;
        /**
         * The list type puts no limit on size, so this holds whatever number of entries the list
         * that was set contains.
         */
        private List<TopThreeSocietyListBean> TopThreeSocietyList;

        public List<UserSocietyListBean> getUserSocietyList() {
            return UserSocietyList;
        }

        public void setUserSocietyList(List<UserSocietyListBean> UserSocietyList) {
            this.UserSocietyList = UserSocietyList;
        }

        public List<TopThreeSocietyListBean> getTopThreeSocietyList() {
            return TopThreeSocietyList;
        }

        public void setTopThreeSocietyList(List<TopThreeSocietyListBean> TopThreeSocietyList) {
            this.TopThreeSocietyList = TopThreeSocietyList;
        }

        /**
         * Mirrors TopThreeSocietyListBean field for field, but the two classes are independent, so
         * a field added to one is not present on the other.
         */
        public static class UserSocietyListBean {
            private int SocietyId;
            private String SocietyName;
            private String SocietyLogo;
            /**
             * MemberCount is a plain stored int, not derived from any list, and it reads 0 until
             * set.
             */
            private int MemberCount;
            /**
             * Stored as an int rather than a boolean, so any int value is accepted as given; it
             * reads 0 until set.
             */
            private int IsJoinSociety;

            public int getSocietyId() {
                return SocietyId;
            }

            public void setSocietyId(int SocietyId) {
                this.SocietyId = SocietyId;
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

            public int getMemberCount() {
                return MemberCount;
            }

            public void setMemberCount(int MemberCount) {
                this.MemberCount = MemberCount;
            }

            public int getIsJoinSociety() {
                return IsJoinSociety;
            }

            public void setIsJoinSociety(int IsJoinSociety) {
                this.IsJoinSociety = IsJoinSociety;
            }
        }

        /**
         * Has the same five fields as UserSocietyListBean, so code that handles both lists has to
         * read each type through its own getters.
         */
        public static class TopThreeSocietyListBean {
            private int SocietyId;
            private String SocietyName;
            private String SocietyLogo;
            private int MemberCount;
            private int IsJoinSociety;

            public int getSocietyId() {
                return SocietyId;
            }

            public void setSocietyId(int SocietyId) {
                this.SocietyId = SocietyId;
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

            public int getMemberCount() {
                return MemberCount;
            }

            public void setMemberCount(int MemberCount) {
                this.MemberCount = MemberCount;
            }

            public int getIsJoinSociety() {
                return IsJoinSociety;
            }

            public void setIsJoinSociety(int IsJoinSociety) {
                this.IsJoinSociety = IsJoinSociety;
            }
        }
    }
}
