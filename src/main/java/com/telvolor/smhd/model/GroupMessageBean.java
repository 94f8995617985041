/*
 * Holds a result, a message and one user-group record in public fields with no accessors, so code
 * reads and writes the fields directly and unset ints read as 0.
 */
package com.telvolor.smhd.model;

public class GroupMessageBean {

    public String Result;
    public String Message;
    public DataBean Data;

    public static class DataBean {

        public int UserGroupId;
        public String UserGroupName;
        public String UserGroupSn;
        public String CreateTime;
        public int GroupType;
        public int ActivityId;
        public String UserGroupImg;
        public int UserId;
        public int AdministratorCount;
        public int IsInGroup;
        public int UserCount;
    }
}
