/*
 * Holds a Result string and a Data object with ProductCount and TotalCount as text, plus a list of
 * cart lines, each with ProductPic, ProductName, a ProductPrice string and an int Quantity.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class GroupOrderBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private String ProductCount;
        private String TotalCount;
        private List<CartsBean> Carts;

        public String getProductCount() { return ProductCount; }
        public String getTotalCount() { return TotalCount; }
        public List<CartsBean> getCarts() { return Carts; }

        public static class CartsBean {
            private String ProductPic;
            private String ProductName;
            /**
             * ProductPrice is text while Quantity is an int, so a line amount needs the price
             * parsed first; for example, "12.50" parsed and multiplied by 3 gives 37.5.
             */
            private String ProductPrice;
            private int Quantity;

            public String getProductPic() { return ProductPic; }
            public String getProductName() { return ProductName; }
            public String getProductPrice() { return ProductPrice; }
            public int getQuantity() { return Quantity; }
        }
    }
}
