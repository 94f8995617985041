/*
 * Holds one public mutable string, Code, which stays null until assigned.
 */
package com.telvolor.smhd.model;

public class MessageCodeBean {
    public String Code;
}
