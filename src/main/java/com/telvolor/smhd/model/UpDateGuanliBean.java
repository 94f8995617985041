/*
 * List under Data of users with photo, name, id and an int UserLevel; UserLevel values are not
 * interpreted here, and no field can be changed through this class.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class UpDateGuanliBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String UserPhoto;
        private String UserName;
        private int UserLevel;
        private int UserId;

        public String getUserPhoto() { return UserPhoto; }
        public String getUserName() { return UserName; }
        public int getUserLevel() { return UserLevel; }
        public int getUserId() { return UserId; }
    }
}
