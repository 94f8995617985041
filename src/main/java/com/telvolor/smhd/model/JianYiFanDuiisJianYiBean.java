/*
 * Holds a single private Result text and declares no methods at all.
 */
package com.telvolor.smhd.model;

public class JianYiFanDuiisJianYiBean {
    private String Result;
}
