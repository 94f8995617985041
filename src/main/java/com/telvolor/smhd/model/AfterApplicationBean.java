/*
 * Reads a list of orders, each with OrderSn, CreateTime and the ComReturnProducts in it; every
 * level implements Serializable, so the whole tree can go into an Intent or a Bundle.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;
import java.util.List;

public class AfterApplicationBean implements Serializable {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    /**
     * Nested classes must stay Serializable too: Java serialization writes the whole tree, and one
     * non-serializable level makes it throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean implements Serializable {
            private String OrderSn;
            private String CreateTime;
            private List<ComReturnProductsBean> ComReturnProducts;

            public String getOrderSn() { return OrderSn; }
            public String getCreateTime() { return CreateTime; }
            public List<ComReturnProductsBean> getComReturnProducts() { return ComReturnProducts; }

            public static class ComReturnProductsBean implements Serializable {
                /**
                 * The same OrderSn repeats on each product, so a product still names its order
                 * when handed on alone.
                 */
                private String OrderSn;
                private int ProductId;
                private String ProductName;
                private String ThumbnailsUrl;
                private boolean SettlementState;
                private String ProductPrice;
                private int BuyCount;
                /**
                 * Booleans read false when their key is absent; Gson matches the key
                 * IsReturnProduct, whatever the getter is called.
                 */
                private boolean IsReturnProduct;

                public String getOrderSn() { return OrderSn; }
                public int getProductId() { return ProductId; }
                public String getProductName() { return ProductName; }
                public String getThumbnailsUrl() { return ThumbnailsUrl; }
                public boolean isSettlementState() { return SettlementState; }
                public String getProductPrice() { return ProductPrice; }
                public int getBuyCount() { return BuyCount; }
                public boolean isIsReturnProduct() { return IsReturnProduct; }
            }
        }
    }
}
