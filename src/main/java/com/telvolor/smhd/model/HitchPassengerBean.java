/*
 * Holds a single private Result string field and no other members.
 */
package com.telvolor.smhd.model;

public class HitchPassengerBean {
    private String Result;
}
