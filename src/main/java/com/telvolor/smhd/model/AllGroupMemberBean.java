/*
 * Holds a result, a message and a list of group member records, all as public fields. Each member
 * record also has getters and setters for its data fields, and a toString that prints every field,
 * including isSelect.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class AllGroupMemberBean {

    public String Result;
    public String Message;
    /**
     * Data is a public list reference that is null until assigned. The outer toString prints it
     * through the list's own toString.
     */
    public List<DataBean> Data;

    @Override
    public String toString() {
        return "AllGroupMemberBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }

    public static class DataBean {

        /**
         * These fields are public, so setting one directly or through its setter has the same
         * effect.
         */
        public int ChatUserId;
        public int UserGroupId;
        public int UserId;
        public int UserLevel;
        public String CreateTime;
        public String RemarkNickName;
        public String HeadPortrait;
        /**
         * isSelect has no accessor methods, so it is read and written directly. It reads false
         * when never set and is printed by toString.
         */
        public boolean isSelect;


        public int getChatUserId() {
            return ChatUserId;
        }

        public void setChatUserId(int chatUserId) {
            ChatUserId = chatUserId;
        }

        public int getUserGroupId() {
            return UserGroupId;
        }

        public void setUserGroupId(int userGroupId) {
            UserGroupId = userGroupId;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int userId) {
            UserId = userId;
        }

        public int getUserLevel() {
            return UserLevel;
        }

        public void setUserLevel(int userLevel) {
            UserLevel = userLevel;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getRemarkNickName() {
            return RemarkNickName;
        }

        public void setRemarkNickName(String remarkNickName) {
            RemarkNickName = remarkNickName;
        }

        public String getHeadPortrait() {
            return HeadPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            HeadPortrait = headPortrait;
        }

        /**
         * Prints every field in declaration order with string values in quotes. For example, an
         * unset RemarkNickName shows as RemarkNickName='null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "ChatUserId=" + ChatUserId +
                    ", UserGroupId=" + UserGroupId +
                    ", UserId=" + UserId +
                    ", UserLevel=" + UserLevel +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", RemarkNickName='" + RemarkNickName + '\'' +
                    ", HeadPortrait='" + HeadPortrait + '\'' +
                    ", isSelect=" + isSelect +
                    '}';
        }
    }
}
