/*
 * Maps a bank list in which Data is itself a list of entries, each with name, numeric id and logo.
 * Both classes implement Serializable. If DataBean lost that, serializing the outer bean with a
 * filled list would fail with NotSerializableException.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;
import java.util.List;

public class BankListBean implements Serializable {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean implements Serializable {
        private String BankName;
        private int BankId;
        private String BankLogo;

        public String getBankName() { return BankName; }
        public int getBankId() { return BankId; }
        public String getBankLogo() { return BankLogo; }
    }
}
