/*
 * Carries a single public int, pos, accessed directly, defaulting to 0.
 */
package com.telvolor.smhd.model;

public class MyCollectionMessageBean {
    public int pos;
}
