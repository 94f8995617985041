/*
 * Holds a Result string and a Data object with two ints, IsBingdingQQ and IsBingdingWeChat. Each
 * reads 0 when unset, so an unset value and a zero look the same.
 */
package com.telvolor.smhd.model;

public class IsBingDingBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private int IsBingdingQQ;
        private int IsBingdingWeChat;

        public int getIsBingdingQQ() { return IsBingdingQQ; }
        public int getIsBingdingWeChat() { return IsBingdingWeChat; }
    }
}
