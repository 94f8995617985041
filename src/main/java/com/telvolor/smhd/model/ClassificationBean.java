/*
 * Maps a list of categories directly under Data, each with a display name and a code. The code is
 * a String here, not an int id.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class ClassificationBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String ToolsCategoryName;
        private String ToolsCategoryCode;

        public String getToolsCategoryName() { return ToolsCategoryName; }
        public String getToolsCategoryCode() { return ToolsCategoryCode; }
    }
}
