/*
 * Declares a nested community record type with a name, an address and an integer id, each readable
 * through its getter.
 */
package com.telvolor.smhd.model;

public class SearchXiaoQuBean {
    private String Result;

    public static class DataBean {

        /**
         * Nested two levels deep, so it is named as SearchXiaoQuBean.DataBean.RecordsBean.
         */
        public static class RecordsBean {
            private String CommunityName;
            private String Address;
            private int CommunityId;

            public String getCommunityName() { return CommunityName; }
            public String getAddress() { return Address; }
            public int getCommunityId() { return CommunityId; }
        }
    }
}
