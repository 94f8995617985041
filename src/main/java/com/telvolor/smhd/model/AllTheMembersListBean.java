/*
 * Reads a paged member list: Data.Records rows of UserId, UserName and UserPhoto.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class AllTheMembersListBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        /**
         * Null when the key is missing; Gson leaves any extra keys in each row unread.
         */
        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            /**
             * 0 when the key is absent.
             */
            private int UserId;
            private String UserName;
            private String UserPhoto;

            public int getUserId() { return UserId; }
            public String getUserName() { return UserName; }
            public String getUserPhoto() { return UserPhoto; }
        }
    }
}
