/*
 * Holds one int value, 0 until set, read and written only through its getter and setter.
 */
package com.telvolor.smhd.model;

public class CommunityCartEvent {

    private int isCommunity;

    public int getIsCommunity() {
        return isCommunity;
    }

    public void setIsCommunity(int isCommunity) {
        this.isCommunity = isCommunity;
    }
}
