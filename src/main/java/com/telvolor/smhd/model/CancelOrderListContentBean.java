/*
 * Maps a list of reasons directly under Data, each with message text and a numeric id. A caller
 * can show the text and send back the id.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CancelOrderListContentBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String CancleMessage;
        private int CancleResonId;

        public String getCancleMessage() { return CancleMessage; }
        public int getCancleResonId() { return CancleResonId; }
    }
}
