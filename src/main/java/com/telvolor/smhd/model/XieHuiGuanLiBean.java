/*
 * Data is a list of job groups: each has a CustomJobName and a SocietyMembers list of member
 * photos and names, so members are reached by iterating the groups and then each group's list,
 * checking both lists for null.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class XieHuiGuanLiBean {
    private String Result;
    private List<DataBean> Data;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String CustomJobName;
        private List<SocietyMembersBean> SocietyMembers;

        public String getCustomJobName() { return CustomJobName; }
        public List<SocietyMembersBean> getSocietyMembers() { return SocietyMembers; }

        public static class SocietyMembersBean {
            private String UserPhoto;
            private String UserName;

            public String getUserPhoto() { return UserPhoto; }
            public String getUserName() { return UserName; }
        }
    }
}
