/*
 * Reads a reply whose Data is an int, 0 when absent.
 */
package com.telvolor.smhd.model;

public class AliPayisSucessBean {
    private int Data;
    private String Result;

    public int getData() { return Data; }
}
