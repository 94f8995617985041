/*
 * Maps a list of building entries directly under Data, each with a display name and numeric id.
 * Data is null if not filled.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class BuildingNumBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String BuildingNumName;
        private int BuildingNumId;

        public String getBuildingNumName() { return BuildingNumName; }
        public int getBuildingNumId() { return BuildingNumId; }
    }
}
