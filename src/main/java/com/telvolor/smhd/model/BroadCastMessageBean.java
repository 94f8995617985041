/*
 * Holds only Result, which has no getter, so it can't be read through ordinary calls.
 */
package com.telvolor.smhd.model;

public class BroadCastMessageBean {
    private String Result;
}
