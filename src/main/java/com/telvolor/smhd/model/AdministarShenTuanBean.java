/*
 * Reads a paged list whose Data.Records rows hold SheTuanLogo, SheTuanName and SheTuanIntroduce as
 * text and JobType and SheTuanId as ints.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class AdministarShenTuanBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String SheTuanLogo;
            private String SheTuanName;
            private String SheTuanIntroduce;
            /**
             * A bare int with no named values here; it reads as 0 when absent.
             */
            private int JobType;
            private int SheTuanId;

            public String getSheTuanLogo() { return SheTuanLogo; }
            public String getSheTuanName() { return SheTuanName; }
            public String getSheTuanIntroduce() { return SheTuanIntroduce; }
            public int getJobType() { return JobType; }
            public int getSheTuanId() { return SheTuanId; }
        }
    }
}
