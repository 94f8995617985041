/*
 * Serializable value object holding an item name, a price, a period and a creator id, reached only
 * through its getters and setters.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;

public class JiaoFeiBaoCunBean implements Serializable{

    private String ActivityPaymentItemName;
    /**
     * Price and period are kept as text; the setters store any string, including null, without
     * parsing or range checks.
     */
    private String ActivityPrice;
    private String PaymentPeriod;
    private int CreateUserId;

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

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int CreateUserId) {
        this.CreateUserId = CreateUserId;
    }
}
