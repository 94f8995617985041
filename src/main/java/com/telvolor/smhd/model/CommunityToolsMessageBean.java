/*
 * Carries a position and a CommunityId together as two public ints.
 */
package com.telvolor.smhd.model;

public class CommunityToolsMessageBean {
    public int position;
    public int CommunityId;
}
