/*
 * Flat list of activity categories, each a code and a name, both strings; callers read getData()
 * and should expect null when the list was never filled.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class SocietyIDListBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String ActivtyCategoryCode;
        private String ActivtyCategoryName;

        public String getActivtyCategoryCode() { return ActivtyCategoryCode; }
        public String getActivtyCategoryName() { return ActivtyCategoryName; }
    }
}
