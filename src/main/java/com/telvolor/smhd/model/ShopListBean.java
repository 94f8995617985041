/*
 * Serializable public-field holder in which every value, BusAccountId included, is kept as a
 * string.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;

public class ShopListBean implements Serializable {

    public String BusAccountId;
    public String RType;
    public String SponsorType;
    public String ShopLogo;
    public String ShopName;
}
