/*
 * Holds a price quote: a total, a distribution fee and a product count, all kept as strings.
 */
package com.telvolor.smhd.model;

public class QueryPriceBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private String TotalCount;
        private String DistributionFee;
        /**
         * Even the count is text, so arithmetic needs parsing first.
         */
        private String ProductCount;

        public String getTotalCount() { return TotalCount; }
        public String getDistributionFee() { return DistributionFee; }
        public String getProductCount() { return ProductCount; }
    }
}
