/*
 * Holds a response and one group record in public fields that are used directly without accessors.
 * The Object fields accept any value, and unset ints read 0.
 */
package com.telvolor.smhd.model;

public class NewGroupBean {

    public String Result;
    public String Message;
    public DataBean Data;

    public static class DataBean {

        public int UserGroupId;
        public int UserId;
        public String UserGroupName;
        public int GroupType;
        public Object UserGroupImg;
        public Object UserGroupSn;
        public Object CreateTime;
        public int ActivityId;
        public int IsInGroup;
    }
}
