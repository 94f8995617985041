/*
 * Holds a business account id, a product id and a cart count, all as Strings, behind getter and
 * setter pairs.
 */
package com.telvolor.smhd.model;

public class ComShopBean {
    /**
     * BusAccountId : 1
     * ProductId : 40
     * ShopCartCount : 123
     */

    private String BusAccountId;
    private String ProductId;
    /**
     * The count is text, so arithmetic needs parsing, and Integer.parseInt throws
     * NumberFormatException on null or non-digit input.
     */
    private String ShopCartCount;


    public String getBusAccountId() {
        return BusAccountId;
    }

    public void setBusAccountId(String BusAccountId) {
        this.BusAccountId = BusAccountId;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String ProductId) {
        this.ProductId = ProductId;
    }

    public String getShopCartCount() {
        return ShopCartCount;
    }

    public void setShopCartCount(String ShopCartCount) {
        this.ShopCartCount = ShopCartCount;
    }
}
