/*
 * Holds only Result, which has no getter and can't be read through ordinary calls.
 */
package com.telvolor.smhd.model;

public class CollectHousesBean {
    private String Result;
}
