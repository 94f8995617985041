/*
 * Reads a list of tags: Data.Records rows with only TagName, and Gson ignores any other keys in
 * each row.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class AddlablsBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String TagName;

            public String getTagName() { return TagName; }
        }
    }
}
