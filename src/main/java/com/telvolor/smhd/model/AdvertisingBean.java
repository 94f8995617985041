/*
 * Reads a paged list whose Data.Records rows hold AdName, AdIntroduction and Photo as text and
 * AdId as an int, 0 when absent.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class AdvertisingBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        /**
         * Null when the reply has no Records key, so check it before iterating.
         */
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String AdName;
            private String AdIntroduction;
            private String Photo;
            private int AdId;

            public String getAdName() { return AdName; }
            public String getAdIntroduction() { return AdIntroduction; }
            public String getPhoto() { return Photo; }
            public int getAdId() { return AdId; }
        }
    }
}
