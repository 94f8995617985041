/*
 * Holds a list of year quarters, each a name and an int id; Data is declared as ArrayList, so the
 * getter returns that concrete type.
 */
package com.telvolor.smhd.model;

import java.util.ArrayList;
import java.util.List;

public class QuarterListBean {
    private ArrayList<DataBean> Data;
    private String Result;

    public ArrayList<DataBean> getData() { return Data; }

    public static class DataBean {
        private String YearQuarterName;
        private int YearQuarterId;

        public String getYearQuarterName() { return YearQuarterName; }
        public int getYearQuarterId() { return YearQuarterId; }
    }
}
