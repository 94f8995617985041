/*
 * Three public fields; VedioPic starts non-null, while PhotoUrl stays null until assigned.
 */
package com.telvolor.smhd.model;

public class VedioImageBean {
    public String PhotoUrl;
    public String VedioPic="";
    public int VedioType;
}
