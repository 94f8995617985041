package com.telvolor.smhd.model;

/**
 * EventBus message of the nationwide mall's order pages, the sibling of OrderEvent with a text
 * beside the index. The order tabs reload when isRefresh() is true.
 */
public class NationOrderEvent {

    private String message;

    /**
     * index : as in OrderEvent
     */
    private int index;

    private boolean isRefresh;

    public NationOrderEvent(String message, int index, boolean isRefresh) {
        this.message = message;
        this.index = index;
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
