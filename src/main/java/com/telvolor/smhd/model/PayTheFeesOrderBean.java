/*
 * Holds the reply to a fee payment: the money to pay as text and a pay serial number.
 */
package com.telvolor.smhd.model;

public class PayTheFeesOrderBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private String PayMoney;
        private String ReturnPaySn;

        public String getPayMoney() { return PayMoney; }
        public String getReturnPaySn() { return ReturnPaySn; }
    }
}
