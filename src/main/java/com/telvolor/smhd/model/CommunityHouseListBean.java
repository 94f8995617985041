/*
 * Maps a list of room entries directly under Data, each with a numeric id and a room code string.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CommunityHouseListBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private int HoldInfoId;
        private String RoomCode;

        public int getHoldInfoId() { return HoldInfoId; }
        public String getRoomCode() { return RoomCode; }
    }
}
