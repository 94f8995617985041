/*
 * Holds a Result string and a Data object with one record's RecordTitle, CreateTime and
 * RecordContent strings, plus a HealthRecordPhotos list that can be null and must be checked
 * before iterating.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class DanAnDetailsBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private String RecordTitle;
        private String CreateTime;
        private String RecordContent;
        private List<String> HealthRecordPhotos;

        public String getRecordTitle() { return RecordTitle; }
        public String getCreateTime() { return CreateTime; }
        public String getRecordContent() { return RecordContent; }
        public List<String> getHealthRecordPhotos() { return HealthRecordPhotos; }
    }
}
