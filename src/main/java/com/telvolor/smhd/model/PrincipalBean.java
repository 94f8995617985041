/*
 * Holds a list of group positions, each naming the job and listing the members who hold it by
 * name, photo and user id.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class PrincipalBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String SheTuanJobName;
        /**
         * A nested list inside each list entry, null if the payload omits it.
         */
        private List<SheTuanMembersBean> SheTuanMembers;

        public String getSheTuanJobName() { return SheTuanJobName; }
        public List<SheTuanMembersBean> getSheTuanMembers() { return SheTuanMembers; }

        public static class SheTuanMembersBean {
            private String UserPhoto;
            private String UserName;
            private int UserId;

            public String getUserPhoto() { return UserPhoto; }
            public String getUserName() { return UserName; }
            public int getUserId() { return UserId; }
        }
    }
}
