/*
 * Carries a public tab position and a private isCommunity int that has accessors.
 */
package com.telvolor.smhd.model;

public class AllOrderRefreshEven {

    /**
     * 刷新的位置
     */
    public int tabPosition;
    private int isCommunity;

    public int getIsCommunity() {
        return isCommunity;
    }

    public void setIsCommunity(int isCommunity) {
        this.isCommunity = isCommunity;
    }
}
