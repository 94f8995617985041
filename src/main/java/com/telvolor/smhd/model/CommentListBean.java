/*
 * Maps ordered product records under Data.Records. Each has a thumbnail, name, price, bought
 * quantity, product id and order product id. All three classes implement Serializable so a whole
 * instance can go through Java serialization, and any added nested type must do the same.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;
import java.util.List;

public class CommentListBean implements Serializable {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean implements Serializable {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean implements Serializable {
            private String ThumbnailsUrl;
            private String ProductName;
            /**
             * A String, so price arithmetic requires parsing by the caller.
             */
            private String ProductPrice;
            private int BuyCount;
            private int ProductId;
            /**
             * Kept separate from ProductId. Two records can share a ProductId yet differ here, for
             * example the same product bought in two orders.
             */
            private int OrderProductId;

            public String getThumbnailsUrl() { return ThumbnailsUrl; }
            public String getProductName() { return ProductName; }
            public String getProductPrice() { return ProductPrice; }
            public int getBuyCount() { return BuyCount; }
            public int getProductId() { return ProductId; }
            public int getOrderProductId() { return OrderProductId; }
        }
    }
}
