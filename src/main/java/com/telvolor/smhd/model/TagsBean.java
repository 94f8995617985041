/*
 * Carries only a private String Result and declares no accessor for it.
 */
package com.telvolor.smhd.model;

public class TagsBean {
    private String Result;
}
