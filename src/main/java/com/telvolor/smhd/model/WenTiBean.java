/*
 * List under Data of classes, each a ClassName string and an int ClassId; getData() is null until
 * filled.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class WenTiBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String ClassName;
        private int ClassId;

        public String getClassName() { return ClassName; }
        public int getClassId() { return ClassId; }
    }
}
