/*
 * Holds a submit reply with an int data value and a message.
 */
package com.telvolor.smhd.model;

public class ReturnedSubmitSuccessBean {
    private int Data;
    private String Message;
    private String Result;

    public int getData() { return Data; }
    public String getMessage() { return Message; }
}
