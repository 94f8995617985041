/*
 * Carries a public String code and an int position that callers set and read directly.
 */
package com.telvolor.smhd.model;

public class AssociationOfMallMessageBean {
    public String AssociationCode;
    public int pos;
}
