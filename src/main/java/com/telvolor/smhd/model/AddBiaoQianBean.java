/*
 * Holds a reply whose Data returns one tag's TagName and TagId; TagId is 0 when absent.
 */
package com.telvolor.smhd.model;

public class AddBiaoQianBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private String TagName;
        private int TagId;

        public String getTagName() { return TagName; }
        public int getTagId() { return TagId; }
    }
}
