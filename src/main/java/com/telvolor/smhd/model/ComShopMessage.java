/*
 * Holds two ints, index and isCommunit, with getters and setters; both read 0 until set, so 0 also
 * stands for unset.
 */
package com.telvolor.smhd.model;

public class ComShopMessage {

    private int index;
    private int isCommunit;

    public int getIsCommunit() {
        return isCommunit;
    }

    public void setIsCommunit(int isCommunit) {
        this.isCommunit = isCommunit;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
