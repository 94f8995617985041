/*
 * Holds a Result string and a Data object with three amounts, ProductCount, ShipFee and
 * TotalCount, all kept as text, so any sum or comparison needs them parsed first.
 */
package com.telvolor.smhd.model;

public class ConfirmGoPayBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private String ProductCount;
        private String ShipFee;
        private String TotalCount;

        public String getProductCount() { return ProductCount; }
        public String getShipFee() { return ShipFee; }
        public String getTotalCount() { return TotalCount; }
    }
}
