/*
 * Holds a Data list of payment choices, each with a PaymenName text and an int PaymentId, beside a
 * Result text.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class ModeOfPaymentBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String PaymenName;
        private int PaymentId;

        public String getPaymenName() { return PaymenName; }
        public int getPaymentId() { return PaymentId; }
    }
}
