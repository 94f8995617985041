/*
 * Data holds TotalAmount and AvailableAmount as strings, so comparing them, for example checking
 * that available does not exceed total, needs parsing first.
 */
package com.telvolor.smhd.model;

public class TuiGuangTiXianBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private String TotalAmount;
        private String AvailableAmount;

        public String getTotalAmount() { return TotalAmount; }
        public String getAvailableAmount() { return AvailableAmount; }
    }
}
