/*
 * Holds a reply whose Data is a single int, 0 when absent.
 */
package com.telvolor.smhd.model;

public class PingjiaisDown {
    private int Data;
    private String Result;

    public int getData() { return Data; }
}
