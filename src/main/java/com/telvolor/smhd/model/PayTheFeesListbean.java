/*
 * Holds a list of payment-item records in a Result and Message pair around a List of DataBean.
 * Each item has an id, a name, price and period text, a deferred flag and an int pay status. The
 * classes only store and return values, with no checks or derived data.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;
import java.util.List;

/**
 * Both this class and DataBean implement Serializable, which Java serialization of the outer
 * object needs; a non-serializable element or list type in Data would make writeObject throw
 * NotSerializableException.
 */
public class PayTheFeesListbean implements Serializable {

    private String Result;
    private String Message;
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable{
        /**
         * IsUserPay : 0 已报名/审核中  1已缴费 -1未缴费
         */

        private int ActivityPaymentItemId;
        private String ActivityPaymentItemName;
        /**
         * ActivityPrice and PaymentPeriod are text, so any arithmetic or date logic must parse
         * them first.
         */
        private String ActivityPrice;
        private String PaymentPeriod;
        private boolean DeferredPayment;
        /**
         * An unset instance reads 0, which the comment above treats as a real status, so a 0 alone
         * cannot distinguish a missing value from that state.
         */
        private int IsUserPay;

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

        public String getPaymentPeriod() {
            return PaymentPeriod;
        }

        public void setPaymentPeriod(String PaymentPeriod) {
            this.PaymentPeriod = PaymentPeriod;
        }

        public boolean isDeferredPayment() {
            return DeferredPayment;
        }

        public void setDeferredPayment(boolean DeferredPayment) {
            this.DeferredPayment = DeferredPayment;
        }

        public int getIsUserPay() {
            return IsUserPay;
        }

        public void setIsUserPay(int IsUserPay) {
            this.IsUserPay = IsUserPay;
        }
    }
}
