/*
 * Holds a Result string and a Data value that is a single int, reading 0 when unset.
 */
package com.telvolor.smhd.model;

public class GuishuBean {
    private int Data;
    private String Result;

    public int getData() { return Data; }
}
