/*
 * Wraps a ShoppingCartListBean as Data; getData() returns it directly, null if never set.
 */
package com.telvolor.smhd.model;

public class ShoppingCartDatas {
    private ShoppingCartListBean Data;
    private String Result;

    public ShoppingCartListBean getData() { return Data; }
}
