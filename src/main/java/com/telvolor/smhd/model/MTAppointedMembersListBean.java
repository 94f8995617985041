/*
 * Wraps Data, whose Records list holds member entries with a user id, photo and name, beside
 * Message and Result texts. getMessage() exposes the text alongside the records.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class MTAppointedMembersListBean {
    private DataBean Data;
    private String Message;
    private String Result;

    public DataBean getData() { return Data; }
    public String getMessage() { return Message; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private int UserId;
            /**
             * isType is the only field here with a setter, so a held record can be changed after
             * it is built. Because of the is naming, the accessor pair is isType() and setType(),
             * not isIsType().
             */
            private boolean isType;
            private String UserPhoto;
            private String UserName;

            public int getUserId() { return UserId; }
            public boolean isType() { return isType; }
            public void setType(boolean isType) { this.isType = isType; }
            public String getUserPhoto() { return UserPhoto; }
            public String getUserName() { return UserName; }
        }
    }
}
