/*
 * Models a group-info response with public fields and no accessors: Result and Message strings
 * plus a DataBean for one user group, named after the keys in the sample comment.
 */
package com.telvolor.smhd.model;

public class UserGroupInfoBean {
    /**
     * Data : {"UserGroupId":0,"UserGroupSn":"","UserGroupName":"","UserGroupImg":"","ActivityId":0,"UserId":0,"CreateTime":"0001-01-01 00:00:00","IsInGroup":0,"GroupType":0}
     * Result : 100
     * Message : 数据获取成功
     */
    public DataBean Data;
    /**
     * Typed String, so a numeric code such as the 100 in the sample is kept as text and must be
     * compared as a string.
     */
    public String Result;
    public String Message;

    public static class DataBean {
        /**
         * UserGroupId : 0
         * UserGroupSn :
         * UserGroupName :
         * UserGroupImg :
         * ActivityId : 0
         * UserId : 0
         * CreateTime : 0001-01-01 00:00:00
         * IsInGroup : 0
         * GroupType : 0
         */

        public int UserGroupId;
        public String UserGroupSn;
        public String UserGroupName;
        public String UserGroupImg;
        public int ActivityId;
        public int UserId;
        public String CreateTime;
        public int IsInGroup;
        public int GroupType;
    }
}
