/*
 * Holds a list of year quarters, each a display name with its integer id.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class QuarterBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String YearQuarterName;
        private int YearQuarterId;

        public String getYearQuarterName() { return YearQuarterName; }
        /**
         * An int id, 0 when absent.
         */
        public int getYearQuarterId() { return YearQuarterId; }
    }
}
