package com.telvolor.smhd.model;

import java.util.List;

public class GongGaoListBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<Object> Records;

        public List<Object> getRecords() { return Records; }
    }
}
