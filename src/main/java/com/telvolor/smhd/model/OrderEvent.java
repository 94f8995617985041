/*
 * Carries an order-list index and a refresh flag, both set by the constructor and both changeable
 * by setters; nothing checks the index against the documented values.
 */
package com.telvolor.smhd.model;

public class OrderEvent {


    /**
     * index : OTHER:-1,0:全部订单;1:待发货;2:已发货;3:交易完成
     */
    private int index;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    private boolean isRefresh;

    public OrderEvent(int index, boolean isRefresh) {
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
