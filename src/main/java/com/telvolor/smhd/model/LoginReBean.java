/*
 * Holds text Data, Message and Result; Message and Result are public fields.
 */
package com.telvolor.smhd.model;

public class LoginReBean {
    private String Data;
    public String Message;
    public String Result;

    public String getData() { return Data; }
    public String getMessage() { return Message; }
}
