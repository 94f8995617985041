/*
 * Holds a list of rent types, each a display name paired with its integer id.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class RentalModeBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String RentTypeName;
        private int RentTypeId;

        public String getRentTypeName() { return RentTypeName; }
        public int getRentTypeId() { return RentTypeId; }
    }
}
