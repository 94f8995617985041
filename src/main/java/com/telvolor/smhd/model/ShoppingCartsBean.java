/*
 * Cart response grouped by shop: Data holds Shops, and each shop holds its Carts items with
 * product, price, stock, quantity and state fields. The check, quantity, picture and create-order
 * fields have setters, so a screen can change selection and quantity in memory before acting on
 * them.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class ShoppingCartsBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<ShopsBean> Shops;

        public List<ShopsBean> getShops() { return Shops; }

        public static class ShopsBean {
            private List<CartsBean> Carts;
            private String ShopName;
            private int BusAccountId;
            private boolean Ischeck;

            public List<CartsBean> getCarts() { return Carts; }
            public String getShopName() { return ShopName; }
            public int getBusAccountId() { return BusAccountId; }
            public void setIscheck(boolean Ischeck) { this.Ischeck = Ischeck; }

            public static class CartsBean {
                private boolean IsCreateOrder;
                private String ProductPic;
                private String ProductName;
                /**
                 * Price arrives as a string and must be parsed before multiplying by Quantity,
                 * e.g. "2.50" times 3 gives 7.50.
                 */
                private String ProductPrice;
                private int ProductStock;
                private int Quantity;
                private boolean Ischeck;
                private int ProductState;
                private boolean IsDelivery;
                private int ProductId;
                private int SCID;
                /**
                 * Each item repeats its shop's BusAccountId, so an item can be traced to its shop
                 * without the enclosing ShopsBean.
                 */
                private int BusAccountId;

                public boolean isIsCreateOrder() { return IsCreateOrder; }
                /**
                 * Returns the same field as isIsCreateOrder, so both names always agree and either
                 * can be used.
                 */
                public boolean isCreateOrder() { return IsCreateOrder; }
                public void setIsCreateOrder(boolean IsCreateOrder) { this.IsCreateOrder = IsCreateOrder; }
                public String getProductPic() { return ProductPic; }
                public void setProductPic(String ProductPic) { this.ProductPic = ProductPic; }
                public String getProductName() { return ProductName; }
                public String getProductPrice() { return ProductPrice; }
                public int getProductStock() { return ProductStock; }
                public int getQuantity() { return Quantity; }
                /**
                 * Sets the in-memory count only; no bound is applied, so zero or a value above
                 * ProductStock is stored as given.
                 */
                public void setQuantity(int Quantity) { this.Quantity = Quantity; }
                public boolean isIscheck() { return Ischeck; }
                public void setIscheck(boolean Ischeck) { this.Ischeck = Ischeck; }
                public int getProductState() { return ProductState; }
                public boolean isIsDelivery() { return IsDelivery; }
                public int getProductId() { return ProductId; }
                public int getSCID() { return SCID; }
                public int getBusAccountId() { return BusAccountId; }
            }
        }
    }
}
