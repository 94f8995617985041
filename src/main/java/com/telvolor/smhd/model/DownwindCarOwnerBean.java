/*
 * Holds a single private Result string field and no other members.
 */
package com.telvolor.smhd.model;

public class DownwindCarOwnerBean {
    private String Result;
}
