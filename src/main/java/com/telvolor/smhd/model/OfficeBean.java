/*
 * Holds a response whose Data is a list of departments, each pairing a display name with its
 * integer id.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class OfficeBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String DepartmentName;
        private int DepartmentId;

        public String getDepartmentName() { return DepartmentName; }
        public int getDepartmentId() { return DepartmentId; }
    }
}
