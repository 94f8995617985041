/*
 * Data is a plain string here, beside Message and Result.
 */
package com.telvolor.smhd.model;

public class AddJiJinImagesBean {
    private String Data;
    private String Message;
    private String Result;

    public String getData() { return Data; }
    public String getMessage() { return Message; }
}
