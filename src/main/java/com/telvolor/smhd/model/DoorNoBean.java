/*
 * Holds a Result string and a Data list whose entries each pair a RoomNumName with its int
 * RoomNumId.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class DoorNoBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String RoomNumName;
        private int RoomNumId;

        public String getRoomNumName() { return RoomNumName; }
        public int getRoomNumId() { return RoomNumId; }
    }
}
