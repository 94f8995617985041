/*
 * Holds a Result string and a Data object that wraps a list of Records, each with Photo,
 * CommunityBookTitle, CommunityName, Price, MinBorrowDays and three int fields. Callers read
 * getData().getRecords(), and a null Data makes that chain throw NullPointerException.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CommunityLibraryListBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String Photo;
            private String CommunityBookTitle;
            private String CommunityName;
            /**
             * Price and MinBorrowDays are kept as text, so any arithmetic needs them parsed first.
             */
            private String Price;
            private String MinBorrowDays;
            private int CBState;
            private int CommunityBookId;
            private int State;

            public String getPhoto() { return Photo; }
            public String getCommunityBookTitle() { return CommunityBookTitle; }
            public String getCommunityName() { return CommunityName; }
            public String getPrice() { return Price; }
            public String getMinBorrowDays() { return MinBorrowDays; }
            public int getCBState() { return CBState; }
            public int getCommunityBookId() { return CommunityBookId; }
            public int getState() { return State; }
        }
    }
}
