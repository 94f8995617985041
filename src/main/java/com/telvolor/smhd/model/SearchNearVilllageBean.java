/*
 * Holds a paged list of communities: Data wraps Records, each with a name, an address and an
 * integer community id.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class SearchNearVilllageBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String CommunityName;
            private String Address;
            /**
             * An int id; an absent value reads as 0.
             */
            private int CommunityId;

            public String getCommunityName() { return CommunityName; }
            public String getAddress() { return Address; }
            public int getCommunityId() { return CommunityId; }
        }
    }
}
