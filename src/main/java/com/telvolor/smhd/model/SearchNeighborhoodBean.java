/*
 * Holds a paged list of communities with positions: Data wraps Records, each with a name, an
 * address, and a latitude and longitude.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class SearchNeighborhoodBean {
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
             * Lat and Lng are strings, unlike the double coordinates in ResultBean, so map use
             * needs parsing them to numbers first.
             */
            private String Lat;
            private String Lng;

            public String getCommunityName() { return CommunityName; }
            public String getAddress() { return Address; }
            public String getLat() { return Lat; }
            public String getLng() { return Lng; }
        }
    }
}
