/*
 * Holds a Data list of shop entries, each with a logo, a name, delivery bounds, a sales count, a
 * category name, a distance and an int BusAccountId, beside a Result text.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class MyNeighBorhBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String ShopLogo;
        private String ShopName;
        /**
         * MinDelivery, MaxDelivery and Distance are text, so a caller comparing them numerically
         * must parse each one and handle bad values; SellCount is already an int.
         */
        private String MinDelivery;
        private String MaxDelivery;
        private int SellCount;
        private String ProductCategoryName;
        private String Distance;
        private int BusAccountId;

        public String getShopLogo() { return ShopLogo; }
        public String getShopName() { return ShopName; }
        public String getMinDelivery() { return MinDelivery; }
        public String getMaxDelivery() { return MaxDelivery; }
        public int getSellCount() { return SellCount; }
        public String getProductCategoryName() { return ProductCategoryName; }
        public String getDistance() { return Distance; }
        public int getBusAccountId() { return BusAccountId; }
    }
}
