/*
 * Holds only a private String Result with no accessor, so this class exposes no data.
 */
package com.telvolor.smhd.model;

public class VillageBean {
    private String Result;
}
