package com.telvolor.smhd.model;

public class UpdataEvent {
    private int updata;

    public int getUpdata() {
        return updata;
    }

    public void setUpdata(int updata) {
        this.updata = updata;
    }

    /**
     * There is no no-arg constructor, so every instance starts with an explicit value.
     */
    public UpdataEvent(int updata) {
        this.updata = updata;
    }
}
