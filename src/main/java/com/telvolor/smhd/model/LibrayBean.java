/*
 * Wraps Data, whose Records list holds book entries. Each entry has a photo, a title, a community
 * name, a price, a minimum borrow days value, an int State and an int CommunityBookId.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class LibrayBean {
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
             * Price and MinBorrowDays arrive as text, so any arithmetic on them needs parsing by
             * the caller, which must also cope with non-numeric values.
             */
            private String Price;
            private String MinBorrowDays;
            private int State;
            private int CommunityBookId;

            public String getPhoto() { return Photo; }
            public String getCommunityBookTitle() { return CommunityBookTitle; }
            public String getCommunityName() { return CommunityName; }
            public String getPrice() { return Price; }
            public String getMinBorrowDays() { return MinBorrowDays; }
            public int getState() { return State; }
            public int getCommunityBookId() { return CommunityBookId; }
        }
    }
}
