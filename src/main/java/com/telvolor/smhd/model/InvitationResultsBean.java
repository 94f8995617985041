/*
 * Holds a Result string and a Data object with Records, each having a user photo, name and
 * RegisterTime string, plus a Paging object that has an int Total.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class InvitationResultsBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;
        private PagingBean Paging;

        public List<RecordsBean> getRecords() { return Records; }
        public PagingBean getPaging() { return Paging; }

        public static class RecordsBean {
            private String UserPhoto;
            private String UserName;
            private String RegisterTime;
            public String getUserPhoto() { return UserPhoto; }
            public String getUserName() { return UserName; }
            public String getRegisterTime() { return RegisterTime; }
        }

        public static class PagingBean {
            /**
             * Total is stored apart from Records, so it need not equal getRecords().size(); a null
             * Paging makes getPaging().getTotal() throw NullPointerException.
             */
            private int Total;

            public int getTotal() { return Total; }
        }
    }
}
