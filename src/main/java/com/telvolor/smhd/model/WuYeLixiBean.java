/*
 * Records under Data, each giving a UserPhoto, MasterName, Job and int UserId; the name field is
 * MasterName rather than the UserName of the other user beans, so display code cannot read both
 * through one getter.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class WuYeLixiBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String UserPhoto;
            private String MasterName;
            private String Job;
            private int UserId;

            public String getUserPhoto() { return UserPhoto; }
            public String getMasterName() { return MasterName; }
            public String getJob() { return Job; }
            public int getUserId() { return UserId; }
        }
    }
}
