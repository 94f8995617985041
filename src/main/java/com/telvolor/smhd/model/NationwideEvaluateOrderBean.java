/*
 * Wraps Data, whose Records list holds product entries, each with a name, a price and a thumbnail
 * as text, plus int BuyCount, ProductId and OrderProductId. Every level is Serializable, so the
 * whole tree can travel as one serialized object.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;
import java.util.List;

public class NationwideEvaluateOrderBean implements Serializable {
    private String Result;
    private DataBean Data;

    public DataBean getData() { return Data; }

    public static class DataBean implements Serializable {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean implements Serializable {
            private String ProductName;
            /**
             * ProductPrice is text, while BuyCount is an int.
             */
            private String ProductPrice;
            private int BuyCount;
            /**
             * ProductId and OrderProductId are two separate ints, so code passing a record's id on
             * must choose the one that the receiving call expects.
             */
            private int ProductId;
            private int OrderProductId;
            private String ThumbnailsUrl;

            public String getProductName() { return ProductName; }
            public String getProductPrice() { return ProductPrice; }
            public int getBuyCount() { return BuyCount; }
            public int getProductId() { return ProductId; }
            public int getOrderProductId() { return OrderProductId; }
            public String getThumbnailsUrl() { return ThumbnailsUrl; }
        }
    }
}
