/*
 * Wraps Data, whose Records list holds order entries. Each entry has an order number, creation and
 * pay times, an amount, an int OrderId, an int OrderStatusId, a shop name and a Products list.
 * Each ProductsBean holds a product's name, SKU name, price, count and thumbnail, all read through
 * getters only.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class NationwideOrderBean2 {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String OrderSn;
            private String CreateTime;
            private String PayTime;
            private int OrderId;
            /**
             * OrderAmount is text, not a number, so arithmetic needs parsing by the caller;
             * OrderStatusId is a raw int whose values are not named here.
             */
            private String OrderAmount;
            private int OrderStatusId;

            public String getOrderSn() { return OrderSn; }
            public String getCreateTime() { return CreateTime; }
            public String getPayTime() { return PayTime; }
            public int getOrderId() { return OrderId; }
            public String getOrderAmount() { return OrderAmount; }
            public int getOrderStatusId() { return OrderStatusId; }

            /**
             * ShopName and Products are declared after the getters above but are fields of the
             * same record as OrderSn and the rest.
             */
            private String ShopName;
            private List<ProductsBean> Products;
            public String getShopName() { return ShopName; }
            /**
             * Returns the list held in the field itself, null if none was set.
             */
            public List<ProductsBean> getProducts() { return Products; }

            public static class ProductsBean {
                private String ProductName;
                private String SkuName;
                /**
                 * ProductPrice is text, while BuyCount is an int.
                 */
                private String ProductPrice;
                private int BuyCount;
                private String ThumbnailsUrl;
                public String getProductName() { return ProductName; }
                public String getSkuName() { return SkuName; }
                public String getProductPrice() { return ProductPrice; }
                public int getBuyCount() { return BuyCount; }
                public String getThumbnailsUrl() { return ThumbnailsUrl; }
            }
        }
    }
}
