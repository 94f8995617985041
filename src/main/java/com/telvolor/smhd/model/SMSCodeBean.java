/*
 * Public-field holder for a Result, a Message and a nested Code string.
 */
package com.telvolor.smhd.model;

public class SMSCodeBean {

    public String Result;
    public String Message;
    public DataBean Data;

    public static class DataBean {

        public String Code;
    }
}
