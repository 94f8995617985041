/*
 * Public-field envelope whose Data is a list of group entries, each with image, name, UserGroupSn,
 * GroupType, ids and an IsInGroup int.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CrowdFragmentBean {

    public String Result;
    public String Message;
    public List<DataBean> Data;

    public static class DataBean {

        public String UserGroupImg;
        public int IsInGroup;
        public int UserGroupId;
        public int UserId;
        public int ActivityId;
        public String CreateTime;
        public String UserGroupName;
        public int GroupType;
        public String UserGroupSn;
    }
}
