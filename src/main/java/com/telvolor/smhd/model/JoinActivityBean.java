/*
 * Holds a Data list of user entries, each with a name, a photo, an int level and an int id, beside
 * a Result text.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class JoinActivityBean {
    private List<DataBean> Data;
    private String Result;

    /**
     * Data is a bare list here, not wrapped in a DataBean with a Records list.
     */
    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String UserName;
        private int UserLevel;
        private String UserPhoto;
        private int UserId;

        public String getUserName() { return UserName; }
        public int getUserLevel() { return UserLevel; }
        public String getUserPhoto() { return UserPhoto; }
        public int getUserId() { return UserId; }
    }
}
