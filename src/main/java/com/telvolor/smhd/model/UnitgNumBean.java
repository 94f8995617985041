/*
 * List under Data of entries, each a UnitNumName string and an int UnitNumId, both read-only.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class UnitgNumBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String UnitNumName;
        private int UnitNumId;

        public String getUnitNumName() { return UnitNumName; }
        public int getUnitNumId() { return UnitNumId; }
    }
}
