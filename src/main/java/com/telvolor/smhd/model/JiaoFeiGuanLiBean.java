/*
 * Response wrapper for a list of payment items: Result and Message text plus a Data list, each
 * entry holding an item id and name, a price and period as text, a deferred-payment flag and an
 * unpaid count. Fields are private and reached only through plain accessors that neither copy nor
 * validate.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class JiaoFeiGuanLiBean {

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

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this bean's
     * contents; null when no list was set.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private int ActivityPaymentItemId;
        private String ActivityPaymentItemName;
        private String ActivityPrice;
        private String PaymentPeriod;
        /**
         * Read through isDeferredPayment, the JavaBean boolean form, so its property name is
         * deferredPayment; it defaults to false.
         */
        private boolean DeferredPayment;
        /**
         * A plain int with no lower bound enforced; zero both when unset and when set to zero, so
         * the two cases can't be told apart.
         */
        private int UserUnPayCount;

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

        public int getUserUnPayCount() {
            return UserUnPayCount;
        }

        public void setUserUnPayCount(int UserUnPayCount) {
            this.UserUnPayCount = UserUnPayCount;
        }
    }
}
