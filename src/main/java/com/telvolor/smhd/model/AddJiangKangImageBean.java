/*
 * Reads a reply whose Data is a single string, beside Result.
 */
package com.telvolor.smhd.model;

public class AddJiangKangImageBean {
    private String Data;
    private String Result;

    public String getData() { return Data; }
}
