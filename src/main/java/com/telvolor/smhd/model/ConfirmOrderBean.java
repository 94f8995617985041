/*
 * Holds a Result string and a Data object that groups order lines by shop: a list of ShopsBean,
 * each with text ProductCount and FreightCount, ShopName, BusAccountId and a list of CartsBean
 * lines, plus an overall TotalCount. Every class in the tree implements Serializable, because Java
 * serialization needs each object reached through non-transient fields to be serializable.
 * ShopsBean is the only type with setters.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so one is computed from the class shape; adding, removing or
 * renaming fields makes data serialized earlier fail to read back with InvalidClassException.
 */
public class ConfirmOrderBean implements Serializable {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean implements Serializable {
        private List<ShopsBean> Shops;
        private String TotalCount;

        public List<ShopsBean> getShops() { return Shops; }
        public String getTotalCount() { return TotalCount; }

        public static class ShopsBean implements Serializable {
            private String ProductCount;
            private String ShopName;
            private String FreightCount;
            private int BusAccountId;
            private List<CartsBean> Carts;

            /**
             * These setters change one shop only; nothing here recomputes the enclosing
             * TotalCount.
             */
            public void setProductCount(String ProductCount) { this.ProductCount = ProductCount; }
            public void setShopName(String ShopName) { this.ShopName = ShopName; }
            public void setFreightCount(String FreightCount) { this.FreightCount = FreightCount; }
            public int getBusAccountId() { return BusAccountId; }
            public void setBusAccountId(int BusAccountId) { this.BusAccountId = BusAccountId; }
            /**
             * setCarts keeps the given list reference, so later changes to that list show through
             * getCarts.
             */
            public void setCarts(List<CartsBean> Carts) { this.Carts = Carts; }
            public String getProductCount() { return ProductCount; }
            public String getShopName() { return ShopName; }
            public String getFreightCount() { return FreightCount; }
            public List<CartsBean> getCarts() { return Carts; }

            public static class CartsBean implements Serializable {
                private int ProductId;
                private int Quantity;
                private int SkuId;
                /**
                 * ShopName and BusAccountId repeat on each line beside the same-named ShopsBean
                 * fields; the code does not check that they agree.
                 */
                private String ShopName;
                private int BusAccountId;
                private String ProductPic;
                private String ProductName;
                private String ProductPrice;
                private String SkuName;

                public String getProductPic() { return ProductPic; }
                public String getProductName() { return ProductName; }
                public String getProductPrice() { return ProductPrice; }
                public String getSkuName() { return SkuName; }
                public int getProductId() { return ProductId; }
                public int getQuantity() { return Quantity; }
                public int getSkuId() { return SkuId; }
                public String getShopName() { return ShopName; }
                public int getBusAccountId() { return BusAccountId; }
            }
        }
    }
}
