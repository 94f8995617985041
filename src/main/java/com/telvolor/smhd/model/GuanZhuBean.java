/*
 * Holds Message and Result strings; only Message has a getter.
 */
package com.telvolor.smhd.model;

public class GuanZhuBean {
    private String Message;
    private String Result;

    public String getMessage() { return Message; }
}
