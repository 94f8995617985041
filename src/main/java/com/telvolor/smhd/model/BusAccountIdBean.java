/*
 * Wraps one String account id, stored and returned unchanged; it is null until setBusAccountId
 * runs.
 */
package com.telvolor.smhd.model;

public class BusAccountIdBean {

    private String BusAccountId;

    public String getBusAccountId() {
        return BusAccountId;
    }

    public void setBusAccountId(String BusAccountId) {
        this.BusAccountId = BusAccountId;
    }
}
