/*
 * Search results under Data.Records, each a shop logo, a shop name and an int BusAccountId, the
 * same field name ShoppingCartsBean uses to group cart items by shop.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class TheSearchBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String ShopLogo;
            private String ShopName;
            private int BusAccountId;

            public String getShopLogo() { return ShopLogo; }
            public String getShopName() { return ShopName; }
            public int getBusAccountId() { return BusAccountId; }
        }
    }
}
