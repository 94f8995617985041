/*
 * Order submission reply with a Message string and Data carrying ReturnPaySn and PayMoney, both
 * strings, so any amount must be parsed before use.
 */
package com.telvolor.smhd.model;

public class SubmitOrdersBean {
    private DataBean Data;
    private String Message;
    private String Result;

    public DataBean getData() { return Data; }
    public String getMessage() { return Message; }

    public static class DataBean {
        private String ReturnPaySn;
        private String PayMoney;

        public String getReturnPaySn() { return ReturnPaySn; }
        public String getPayMoney() { return PayMoney; }
    }
}
