/*
 * List under Data of activity categories with a name and an int id; SocietyIDListBean describes
 * categories by a string code instead, so the two lists are keyed differently.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class XieHuiTypeBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String ActivtyCategoryName;
        private int ActivtyCategoryId;

        public String getActivtyCategoryName() { return ActivtyCategoryName; }
        public int getActivtyCategoryId() { return ActivtyCategoryId; }
    }
}
