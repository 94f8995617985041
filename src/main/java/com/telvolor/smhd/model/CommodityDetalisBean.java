/*
 * Maps a cart under Data: a shop number, a delivery mode code and a list of cart entries. Each
 * entry has picture, name, price, quantity, product state, stock and a delivery flag. Everything
 * is read-only here.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CommodityDetalisBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private String DaDaShopNo;
        private int DeliveryMode;
        private List<CartsBean> Carts;

        public String getDaDaShopNo() { return DaDaShopNo; }
        public int getDeliveryMode() { return DeliveryMode; }
        public List<CartsBean> getCarts() { return Carts; }

        public static class CartsBean {
            private String ProductPic;
            private String ProductName;
            /**
             * A String, so subtotals need the caller to parse it before multiplying by Quantity.
             */
            private String ProductPrice;
            private int Quantity;
            private int ProductState;
            /**
             * Quantity and ProductStock are independent, and nothing here checks one against the
             * other. A quantity of 4 with stock 2 is stored as is.
             */
            private int ProductStock;
            private boolean IsDelivery;

            public String getProductPic() { return ProductPic; }
            public String getProductName() { return ProductName; }
            public String getProductPrice() { return ProductPrice; }
            public int getQuantity() { return Quantity; }
            public int getProductState() { return ProductState; }
            public int getProductStock() { return ProductStock; }
            /**
             * The boolean field IsDelivery gets the getter name isIsDelivery.
             */
            public boolean isIsDelivery() { return IsDelivery; }
        }
    }
}
