/*
 * Pairs a shop type name with its id, both held as strings.
 */
package com.telvolor.smhd.model;

public class ShopTypeBean {
    public String ShopTypeName;
    public String ShopTypeId;
}
