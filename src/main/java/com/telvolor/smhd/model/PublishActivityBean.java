/*
 * Holds a reply whose Data is one int, 0 when absent.
 */
package com.telvolor.smhd.model;

public class PublishActivityBean {
    private int Data;
    private String Result;

    public int getData() { return Data; }
}
