package com.telvolor.smhd.model;

import java.util.LinkedHashMap;

public class AliPayOrderBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private PayCodeBean PayCode;

        public PayCodeBean getPayCode() { return PayCode; }

        /**
         * Handed on as JSON (GsonUtils.GsonString) to UnifyPay as payData, so it keeps every key and
         * value of the server's pay code, in order.
         */
        public static class PayCodeBean extends LinkedHashMap<String, String> {
        }
    }
}
