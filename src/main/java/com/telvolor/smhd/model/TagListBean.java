/*
 * Data wraps a Records list of tags, each with a name and an int id. Both tag fields have setters,
 * so a record can also be built or edited in memory rather than only read.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class TagListBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String TagName;
            private int TagId;

            public String getTagName() { return TagName; }
            public void setTagName(String TagName) { this.TagName = TagName; }
            public int getTagId() { return TagId; }
            public void setTagId(int TagId) { this.TagId = TagId; }
        }
    }
}
