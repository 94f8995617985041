/*
 * Two public fields, an int id and a name, with no accessors.
 */
package com.telvolor.smhd.model;

public class XianZhiBean {
    public int XianZhiId;
    public String XianZhiName;
}
