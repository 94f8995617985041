/*
 * Carries a single private String Result and no getter, so nothing can be read from it.
 */
package com.telvolor.smhd.model;

public class WXPayOrderBean {
    private String Result;
}
