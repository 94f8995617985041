/*
 * Holds a Result string and a Data list whose entries each pair a RoomName with its int RoomId.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class HouseTypeBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String RoomName;
        private int RoomId;

        public String getRoomName() { return RoomName; }
        public int getRoomId() { return RoomId; }
    }
}
