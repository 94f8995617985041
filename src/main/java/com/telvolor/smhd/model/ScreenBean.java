/*
 * Holds a list of activity categories, each a display name paired with a category code string.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class ScreenBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String ActivtyCategoryName;
        private String ActivtyCategoryCode;

        public String getActivtyCategoryName() { return ActivtyCategoryName; }
        public String getActivtyCategoryCode() { return ActivtyCategoryCode; }
    }
}
