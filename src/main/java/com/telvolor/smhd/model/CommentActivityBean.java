/*
 * Exposes Message through a getter, while Result is stored without one.
 */
package com.telvolor.smhd.model;

public class CommentActivityBean {
    private String Message;
    private String Result;

    public String getMessage() { return Message; }
}
