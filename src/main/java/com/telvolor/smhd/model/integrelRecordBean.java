/*
 * Points history under Data.Records: each record has a PointsTypeMame label, a CreateTime string
 * and an int Points, so totals can be summed directly, e.g. records of 10 and 5 give 15.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class integrelRecordBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String PointsTypeMame;
            private String CreateTime;
            private int Points;

            public String getPointsTypeMame() { return PointsTypeMame; }
            public String getCreateTime() { return CreateTime; }
            public int getPoints() { return Points; }
        }
    }
}
