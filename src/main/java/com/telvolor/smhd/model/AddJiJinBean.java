/*
 * Reads Result and Message from a reply; Message is null if absent.
 */
package com.telvolor.smhd.model;

public class AddJiJinBean {
    private String Message;
    private String Result;

    public String getMessage() { return Message; }
}
