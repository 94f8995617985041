/*
 * Holds a cart as a tree: a product count string and a list of StoreInfo shops, each with a list
 * of GoodsInfo items. StoreInfo and GoodsInfo each have an isChoosed flag that defaults to false.
 * Nothing here links a store's flag to the flags of its items, so callers must keep them in step.
 * Printing the root prints the whole tree, because each toString concatenates its lists and
 * List.toString calls toString on each element.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class ShoppingCartListBean {

    /**
     * The count is a string, not an int, and nothing here computes it from the Quantity values of
     * the items.
     */
    private String ProductCount;
    /**
     * Null until setShops is called; getShops returns the same list instance rather than a copy.
     */
    private List<StoreInfo> Shops;

    public String getProductCount() {
        return ProductCount;
    }

    public void setProductCount(String ProductCount) {
        this.ProductCount = ProductCount;
    }

    public List<StoreInfo> getShops() {
        return Shops;
    }

    public void setShops(List<StoreInfo> Shops) {
        this.Shops = Shops;
    }

    @Override
    public String toString() {
        return "ShoppingCartListBean{" +
                "ProductCount='" + ProductCount + '\'' +
                ", Shops=" + Shops +
                '}';
    }

    public static class StoreInfo {

        private String ShopName;
        private String ShopLogo;
        /**
         * Each GoodsInfo also has a BusAccountId; the two are set separately and never compared.
         */
        private int BusAccountId;
        private List<GoodsInfo> Carts;
        /**
         * Selection state kept beside the store data; no constructor sets it, so it starts false.
         */
        private boolean isChoosed;

        public boolean isChoosed() {
            return isChoosed;
        }

        public void setChoosed(boolean choosed) {
            isChoosed = choosed;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getShopLogo() {
            return ShopLogo;
        }

        public void setShopLogo(String ShopLogo) {
            this.ShopLogo = ShopLogo;
        }

        public int getBusAccountId() {
            return BusAccountId;
        }

        public void setBusAccountId(int BusAccountId) {
            this.BusAccountId = BusAccountId;
        }

        public List<GoodsInfo> getCarts() {
            return Carts;
        }

        public void setCarts(List<GoodsInfo> Carts) {
            this.Carts = Carts;
        }

        @Override
        public String toString() {
            // Carts prints through List.toString, which calls GoodsInfo.toString for each item,
            // for example Carts=[GoodsInfo{...}]; a null list prints as Carts=null.
            return "StoreInfo{" +
                    "isChoosed=" + isChoosed +
                    ", ShopName='" + ShopName + '\'' +
                    ", ShopLogo='" + ShopLogo + '\'' +
                    ", BusAccountId=" + BusAccountId +
                    ", Carts=" + Carts +
                    '}';
        }

        public static class GoodsInfo {

            private int ProductId;
            /**
             * Quantity and count are separate fields with separate accessors; setting one leaves
             * the other unchanged, and neither is checked against ProductStock.
             */
            private int Quantity;
            /**
             * The price is a string, so arithmetic needs a parse first; nothing here checks its
             * format.
             */
            private String ProductPrice;
            private String ProductName;
            private String ProductPic;
            private int SCID;
            private int ProductStock;
            /**
             * The state is a bare int; no constants here name its values.
             */
            private int ProductState;
            private boolean IsCreateOrder;
            private boolean IsDelivery;
            private int BusAccountId;
            private boolean isChoosed;
            /**
             * Starts at 0 and, unlike the capitalized fields next to it, is spelled in lowercase.
             */
            private int count;
            /**
             * SkuName is left out of toString, so it never appears in printed output.
             */
            private String SkuName;

            public String getSkuName() {
                return SkuName;
            }

            public void setSkuName(String skuName) {
                SkuName = skuName;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public boolean isChoosed() {
                return isChoosed;
            }

            public void setChoosed(boolean choosed) {
                isChoosed = choosed;
            }

            public int getProductId() {
                return ProductId;
            }

            public void setProductId(int ProductId) {
                this.ProductId = ProductId;
            }

            public int getQuantity() {
                return Quantity;
            }

            public void setQuantity(int Quantity) {
                this.Quantity = Quantity;
            }

            public String getProductPrice() {
                return ProductPrice;
            }

            public void setProductPrice(String ProductPrice) {
                this.ProductPrice = ProductPrice;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getProductPic() {
                return ProductPic;
            }

            public void setProductPic(String ProductPic) {
                this.ProductPic = ProductPic;
            }

            public int getSCID() {
                return SCID;
            }

            public void setSCID(int SCID) {
                this.SCID = SCID;
            }

            public int getProductStock() {
                return ProductStock;
            }

            public void setProductStock(int ProductStock) {
                this.ProductStock = ProductStock;
            }

            public int getProductState() {
                return ProductState;
            }

            public void setProductState(int ProductState) {
                this.ProductState = ProductState;
            }

            /**
             * The boolean accessors keep the Is from the field name, which gives isIsCreateOrder
             * and setIsCreateOrder.
             */
            public boolean isIsCreateOrder() {
                return IsCreateOrder;
            }

            public void setIsCreateOrder(boolean IsCreateOrder) {
                this.IsCreateOrder = IsCreateOrder;
            }

            public boolean isIsDelivery() {
                return IsDelivery;
            }

            public void setIsDelivery(boolean IsDelivery) {
                this.IsDelivery = IsDelivery;
            }

            public int getBusAccountId() {
                return BusAccountId;
            }

            public void setBusAccountId(int BusAccountId) {
                this.BusAccountId = BusAccountId;
            }

            @Override
            public String toString() {
                return "GoodsInfo{" +
                        "ProductId=" + ProductId +
                        ", Quantity=" + Quantity +
                        ", ProductPrice='" + ProductPrice + '\'' +
                        ", ProductName='" + ProductName + '\'' +
                        ", ProductPic='" + ProductPic + '\'' +
                        ", SCID=" + SCID +
                        ", ProductStock=" + ProductStock +
                        ", ProductState=" + ProductState +
                        ", IsCreateOrder=" + IsCreateOrder +
                        ", IsDelivery=" + IsDelivery +
                        ", BusAccountId=" + BusAccountId +
                        ", isChoosed=" + isChoosed +
                        ", count=" + count +
                        '}';
            }
        }
    }
}
