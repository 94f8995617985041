/*
 * List under Data of bank cards, each with a logo, BankInfoId, opening bank name and
 * Last4BankCard, held as a string, so leading zeros as in "0042" are kept.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class UserBankListBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String BankLogo;
        private int BankInfoId;
        private String OpeningBankName;
        private String Last4BankCard;

        public String getBankLogo() { return BankLogo; }
        public int getBankInfoId() { return BankInfoId; }
        public String getOpeningBankName() { return OpeningBankName; }
        public String getLast4BankCard() { return Last4BankCard; }
    }
}
