/*
 * Carries an index and a refresh flag, both set by the constructor; for example, new
 * ShoppingCartEvent(2, true) gives getIndex 2 and isRefresh true.
 */
package com.telvolor.smhd.model;

public class ShoppingCartEvent {
    private int index;
    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public ShoppingCartEvent(int index, boolean isRefresh) {
        this.index = index;
        this.isRefresh = isRefresh;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
