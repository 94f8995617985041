/*
 * Same Data-to-Records shape as the fans response, but each record also carries IsAgree and
 * MemberId as ints, whose values this class does not interpret. IsAgree is the only field with a
 * setter, so every other value stays as loaded.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class SheTuanShenHeBean {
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
            private int IsAgree;
            private int MemberId;

            public String getUserPhoto() { return UserPhoto; }
            public String getUserName() { return UserName; }
            public int getUserId() { return UserId; }
            public int getIsAgree() { return IsAgree; }
            /**
             * Changes only this in-memory record; nothing here sends the new value anywhere.
             */
            public void setIsAgree(int IsAgree) { this.IsAgree = IsAgree; }
            public int getMemberId() { return MemberId; }
        }
    }
}
