/*
 * Wraps Data, whose Records list holds record entries, each with a diagnosis date, a title and
 * content as text, plus an int RecordId.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class MyJianKangBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            /**
             * DiagnosisDate stays as received text, not a parsed date, so ordering by it needs
             * parsing by the caller.
             */
            private String DiagnosisDate;
            private String RecordTitle;
            private String RecordContent;
            private int RecordId;

            public String getDiagnosisDate() { return DiagnosisDate; }
            public String getRecordTitle() { return RecordTitle; }
            public String getRecordContent() { return RecordContent; }
            public int getRecordId() { return RecordId; }
        }
    }
}
