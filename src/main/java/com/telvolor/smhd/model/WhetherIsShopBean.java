/*
 * Data here is a bare int, not an object, so getData() returns 0 when unset.
 */
package com.telvolor.smhd.model;

public class WhetherIsShopBean {
    private int Data;
    private String Result;

    public int getData() { return Data; }
}
