/*
 * Holds a paged list of bills: Data wraps Records, each with a bill name, a service start and end
 * time, an amount and an order id.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class PayOrderListBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String BillName;
            private String ServerStatTime;
            private String ServerEndTime;
            /**
             * The amount and both times stay strings, so totals or date ranges need parsing first.
             */
            private String PaymentAmount;
            private int OrderId;

            public String getBillName() { return BillName; }
            public String getServerStatTime() { return ServerStatTime; }
            public String getServerEndTime() { return ServerEndTime; }
            public String getPaymentAmount() { return PaymentAmount; }
            public int getOrderId() { return OrderId; }
        }
    }
}
