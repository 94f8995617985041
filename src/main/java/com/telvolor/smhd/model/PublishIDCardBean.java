/*
 * Holds a reply whose Data is a single string value.
 */
package com.telvolor.smhd.model;

public class PublishIDCardBean {
    private String Data;
    private String Result;

    public String getData() { return Data; }
}
