/*
 * Response shape with a Data object wrapping a Records list, each record giving a user's photo,
 * name and numeric id; callers go through getData().getRecords() and must handle null at either
 * level.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class SheTuanFansBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String UserPhoto;
            private String UserName;
            private int UserId;

            public String getUserPhoto() { return UserPhoto; }
            public String getUserName() { return UserName; }
            public int getUserId() { return UserId; }
        }
    }
}
