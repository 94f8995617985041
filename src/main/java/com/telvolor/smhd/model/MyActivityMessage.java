/*
 * Carries one public mutable int, upDate, read directly, defaulting to 0.
 */
package com.telvolor.smhd.model;

public class MyActivityMessage {
    public int upDate;
}
