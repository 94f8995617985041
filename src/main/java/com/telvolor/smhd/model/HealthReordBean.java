/*
 * Holds a Result string and a Data list whose entries each pair a HealthCategoryName with its int
 * HealthCategoryId.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class HealthReordBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String HealthCategoryName;
        private int HealthCategoryId;

        public String getHealthCategoryName() { return HealthCategoryName; }
        public int getHealthCategoryId() { return HealthCategoryId; }
    }
}
