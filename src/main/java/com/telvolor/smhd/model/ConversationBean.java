/*
 * Public-field envelope of Result, Message and a single DataBean carrying RemarkNickName, avatar,
 * create time, UserGroupId, UserLevel, ChatUserId and UserId.
 */
package com.telvolor.smhd.model;

public class ConversationBean {

    public String Result;
    public String Message;
    public DataBean Data;

    public static class DataBean {

        public String RemarkNickName;
        public String HeadPortrait;
        public String CreateTime;
        public int UserGroupId;
        public int UserLevel;
        public int ChatUserId;
        public int UserId;
    }
}
