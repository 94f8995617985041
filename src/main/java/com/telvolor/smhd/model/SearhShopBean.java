/*
 * A single mutable public field that carries a search text string.
 */
package com.telvolor.smhd.model;

public class SearhShopBean {
    public String SearhText;
}
