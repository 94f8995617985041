/*
 * Pairs a business account id with a URL in two public string fields.
 */
package com.telvolor.smhd.model;

public class GsonNatBean {

    public String BusAccountId;
    public String url;

}
