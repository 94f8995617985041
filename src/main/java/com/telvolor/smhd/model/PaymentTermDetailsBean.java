/*
 * Holds one payment-term record: a Result and Message pair around a single DataBean. The DataBean
 * carries order, activity, payment-item and user ids, the item name and price as text, an order
 * number, a pay id and a pay time. Values are only stored and returned, nothing validates them,
 * and Data stays null until setData runs.
 */
package com.telvolor.smhd.model;

/**
 * Unlike PayTheFeesListbean, neither class here implements Serializable, so Java serialization of
 * an instance throws NotSerializableException.
 */
public class PaymentTermDetailsBean {

    private String Result;
    private String Message;
    private DataBean Data;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int OrderId;
        private int ActivityId;
        /**
         * Shares this field name with PayTheFeesListbean.DataBean, but the classes have no common
         * type, so moving values between them is a field-by-field copy.
         */
        private int ActivityPaymentItemId;
        private String ActivityPaymentItemName;
        private String ActivityPrice;
        private int UserId;
        /**
         * Spelled OrderSN, with getOrderSN and setOrderSN, unlike OrderSn in OrderDetailsBean, so
         * code or mappers keyed on one spelling will not find the other.
         */
        private String OrderSN;
        private int PayId;
        /**
         * PayTime is unparsed text and null until set.
         */
        private String PayTime;

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        public int getActivityId() {
            return ActivityId;
        }

        public void setActivityId(int ActivityId) {
            this.ActivityId = ActivityId;
        }

        public int getActivityPaymentItemId() {
            return ActivityPaymentItemId;
        }

        public void setActivityPaymentItemId(int ActivityPaymentItemId) {
            this.ActivityPaymentItemId = ActivityPaymentItemId;
        }

        public String getActivityPaymentItemName() {
            return ActivityPaymentItemName;
        }

        public void setActivityPaymentItemName(String ActivityPaymentItemName) {
            this.ActivityPaymentItemName = ActivityPaymentItemName;
        }

        public String getActivityPrice() {
            return ActivityPrice;
        }

        public void setActivityPrice(String ActivityPrice) {
            this.ActivityPrice = ActivityPrice;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getOrderSN() {
            return OrderSN;
        }

        public void setOrderSN(String OrderSN) {
            this.OrderSN = OrderSN;
        }

        public int getPayId() {
            return PayId;
        }

        public void setPayId(int PayId) {
            this.PayId = PayId;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }
    }
}
