/*
 * Carries one public int, pos, which stays 0 until assigned.
 */
package com.telvolor.smhd.model;

public class VideoEventMessageBean {
    public int pos;
}
