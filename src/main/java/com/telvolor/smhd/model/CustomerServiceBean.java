/*
 * Four public String fields; even UserId is text here, not an int.
 */
package com.telvolor.smhd.model;

public class CustomerServiceBean {

    public String UserId;
    public String BusAccountId;
    public String UserName;
    public String ShopLogo;
}
