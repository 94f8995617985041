/*
 * Holds a Result string and a Data list whose entries each pair a user's photo and name with a
 * MemberId and a separate UserId.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CommunityManagerBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String UserPhoto;
        private String UserName;
        private int MemberId;
        private int UserId;

        public String getUserPhoto() { return UserPhoto; }
        public String getUserName() { return UserName; }
        public int getMemberId() { return MemberId; }
        public int getUserId() { return UserId; }
    }
}
