/*
 * Holds a list of areas, each a name and a code string; the list field is public and is read
 * directly.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class ProvincesBean {
    public List<DataBean> Data;
    private String Result;

    public static class DataBean {
        private String AreaName;
        private String AreaCode;

        public String getAreaName() { return AreaName; }
        public String getAreaCode() { return AreaCode; }
    }
}
