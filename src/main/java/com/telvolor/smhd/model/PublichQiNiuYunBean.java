/*
 * Holds a reply whose Data is a single string.
 */
package com.telvolor.smhd.model;

public class PublichQiNiuYunBean {
    private String Data;
    private String Result;

    public String getData() { return Data; }
}
