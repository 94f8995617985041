/*
 * Holds a paged ranking of groups: Data wraps Records, each giving a group's logo, name, integer
 * experience total and id.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class PankingListSheTuanBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String SheTuanLogo;
            private String SheTuanName;
            /**
             * An int, so a value missing from the payload reads as 0 rather than null.
             */
            private int SheTuanExpTotal;
            private int SheTuanId;

            public String getSheTuanLogo() { return SheTuanLogo; }
            public String getSheTuanName() { return SheTuanName; }
            public int getSheTuanExpTotal() { return SheTuanExpTotal; }
            public int getSheTuanId() { return SheTuanId; }
        }
    }
}
