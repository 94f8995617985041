/*
 * Pairs a numeric id with its display name in public fields.
 */
package com.telvolor.smhd.model;

public class SexBean {


    public int SexId;
    public String SexName;
}
