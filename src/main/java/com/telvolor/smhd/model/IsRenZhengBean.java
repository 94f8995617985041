/*
 * Holds an int Data and a Result text, with getData() as its only accessor.
 */
package com.telvolor.smhd.model;

public class IsRenZhengBean {
    private int Data;
    private String Result;

    public int getData() { return Data; }
}
