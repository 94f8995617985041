/*
 * Holds a reply carrying only a message string to read.
 */
package com.telvolor.smhd.model;

public class PingFenBean {
    private String Message;
    private String Result;

    public String getMessage() { return Message; }
}
