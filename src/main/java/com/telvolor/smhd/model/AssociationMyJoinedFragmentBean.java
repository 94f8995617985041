/*
 * Wraps a Result and a Message string around a DataBean holding two lists of society entries,
 * UserSocietyList and TopThreeSocietyList. Both entry types carry the same id, name, logo, member
 * count and join-flag fields, read through plain getters that return stored values unchanged.
 * Nothing limits TopThreeSocietyList to three items or keeps the two lists disjoint, so a caller
 * that relies on either has to check it. Unset lists are null and unset ints are 0.
 */
package com.telvolor.smhd.model;

import java.util.List;

/**
 * No class in this file implements Serializable, unlike the entry classes in
 * AssociationManagementTeamBean.
 */
public class AssociationMyJoinedFragmentBean {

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
        /**
         * Returned by reference from getUserSocietyList, so edits made through the returned list
         * reach this bean. Null until set.
         */
        private List<UserSocietyListBean> UserSocietyList;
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
         * A field-for-field twin of TopThreeSocietyListBean, yet a separate type, so an entry
         * cannot move between the two lists without copying each field.
         */
        public static class UserSocietyListBean {
            private int SocietyId;
            private String SocietyName;
            /**
             * Stored as a plain String, and no format is checked for the logo value.
             */
            private String SocietyLogo;
            private int MemberCount;
            /**
             * An int, not a boolean, so any int value can be stored; an entry that was never set
             * reports 0.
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
         * Has the same fields as UserSocietyListBean, so a field added to one must also be added
         * to the other to keep the two lists alike.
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
