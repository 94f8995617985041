/*
 * Holds a reply's Result text and its Message, null when absent.
 */
package com.telvolor.smhd.model;

public class AddHousingBean {
    private String Message;
    private String Result;

    public String getMessage() { return Message; }
}
