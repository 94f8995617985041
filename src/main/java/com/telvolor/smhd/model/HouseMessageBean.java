/*
 * Holds a community id and a position as public ints, both 0 until set.
 */
package com.telvolor.smhd.model;

public class HouseMessageBean {
    public int CommunityId;
    public int position;
}
