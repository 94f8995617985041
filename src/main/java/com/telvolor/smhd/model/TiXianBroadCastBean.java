/*
 * List under Data of entries with a user name and TxAmount, the amount kept as a string and
 * needing parsing for any arithmetic.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class TiXianBroadCastBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String UserName;
        private String TxAmount;

        public String getUserName() { return UserName; }
        public String getTxAmount() { return TxAmount; }
    }
}
