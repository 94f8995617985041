/*
 * Holds a Result string and a Data list whose entries each pair a SheTuanTypeName with its int
 * SheTuanTypeId.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CreateSheTuanTypeBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String SheTuanTypeName;
        private int SheTuanTypeId;

        public String getSheTuanTypeName() { return SheTuanTypeName; }
        public int getSheTuanTypeId() { return SheTuanTypeId; }
    }
}
