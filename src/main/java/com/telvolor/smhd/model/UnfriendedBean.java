/*
 * Reply exposing only its Message string through a getter.
 */
package com.telvolor.smhd.model;

public class UnfriendedBean {
    private String Message;
    private String Result;

    public String getMessage() { return Message; }
}
