/*
 * Holds a Result string and a Data object that wraps Records, each describing one shop with logo,
 * name, SellCount, ProductCategoryName and BusAccountId.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CommunitySearchBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String ShopLogo;
            private String ShopName;
            /**
             * SellCount and BusAccountId are ints, so an unset value reads as 0 and cannot be told
             * apart from a real zero.
             */
            private int SellCount;
            private String ProductCategoryName;
            private int BusAccountId;

            public String getShopLogo() { return ShopLogo; }
            public String getShopName() { return ShopName; }
            public int getSellCount() { return SellCount; }
            public String getProductCategoryName() { return ProductCategoryName; }
            public int getBusAccountId() { return BusAccountId; }
        }
    }
}
