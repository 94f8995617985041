/*
 * Wraps Data, whose Records list holds order entries with an OrderSn, a creation time and a
 * NatReturnProducts list of product lines, beside Message and Result texts. Each product line
 * carries its own order number, id, name, thumbnail, price, count, SKU name and two flags. Every
 * level is Serializable.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable is declared on every nested type, because serializing this object walks Data,
 * Records and NatReturnProducts, and a non-serializable member would raise
 * NotSerializableException.
 */
public class NationAfterSaleApplyBean implements Serializable {
    private DataBean Data;
    private String Message;
    private String Result;

    public DataBean getData() { return Data; }
    public String getMessage() { return Message; }

    public static class DataBean implements Serializable {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean implements Serializable {
            private List<NatReturnProductsBean> NatReturnProducts;
            private String OrderSn;
            private String CreateTime;

            public List<NatReturnProductsBean> getNatReturnProducts() { return NatReturnProducts; }
            public String getOrderSn() { return OrderSn; }
            public String getCreateTime() { return CreateTime; }

            public static class NatReturnProductsBean implements Serializable {
                /**
                 * Each product line repeats an OrderSn beside the one on its record, so a line
                 * taken out of its record still carries an order number.
                 */
                private String OrderSn;
                private int ProductId;
                private String ProductName;
                private String ThumbnailsUrl;
                /**
                 * ProductPrice is text, while BuyCount is an int.
                 */
                private String ProductPrice;
                private int BuyCount;
                private String SkuName;
                /**
                 * IsReturnProduct and SettlementState are independent flags, read through
                 * isIsReturnProduct() and isSettlementState().
                 */
                private boolean IsReturnProduct;
                private boolean SettlementState;

                public String getOrderSn() { return OrderSn; }
                public int getProductId() { return ProductId; }
                public String getProductName() { return ProductName; }
                public String getThumbnailsUrl() { return ThumbnailsUrl; }
                public String getProductPrice() { return ProductPrice; }
                public int getBuyCount() { return BuyCount; }
                public String getSkuName() { return SkuName; }
                public boolean isIsReturnProduct() { return IsReturnProduct; }
                public boolean isSettlementState() { return SettlementState; }
            }
        }
    }
}
