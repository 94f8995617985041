/*
 * Declares only a private String Result and no accessor, exposing no data.
 */
package com.telvolor.smhd.model;

public class WeiXinPayBean {
    private String Result;
}
