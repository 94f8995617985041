/*
 * Maps a list of types directly under Data, each with a name and a numeric id.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CarTypeBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String CarTypeName;
        private int CarTypeId;

        public String getCarTypeName() { return CarTypeName; }
        public int getCarTypeId() { return CarTypeId; }
    }
}
