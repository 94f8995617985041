/*
 * Models a page of orders: Data wraps a Records list of orders, and each order carries its own
 * Products list, so a reader walks Data, then Records, then Products.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class OrderManagementBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String OrderSn;
            private int OrderStatusId;
            /**
             * The amount is kept as text, so any sum or comparison needs parsing first.
             */
            private String OrderAmount;
            private String OrderPaySn;
            private int OrderId;
            /**
             * Reads as null, not empty, when the payload omits the list, since nothing here
             * initializes it.
             */
            private List<ProductsBean> Products;

            public String getOrderSn() { return OrderSn; }
            public int getOrderStatusId() { return OrderStatusId; }
            public String getOrderAmount() { return OrderAmount; }
            public String getOrderPaySn() { return OrderPaySn; }
            public int getOrderId() { return OrderId; }
            public List<ProductsBean> getProducts() { return Products; }

            public static class ProductsBean {
                private String ThumbnailsUrl;
                private String ProductName;
                private String ProductPrice;
                private int BuyCount;
                /**
                 * Each product carries an order id of its own, separate from the enclosing
                 * record's OrderId field.
                 */
                private int OrderId;

                public String getThumbnailsUrl() { return ThumbnailsUrl; }
                public String getProductName() { return ProductName; }
                public String getProductPrice() { return ProductPrice; }
                public int getBuyCount() { return BuyCount; }
                public int getOrderId() { return OrderId; }
            }
        }
    }
}
