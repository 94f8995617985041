/*
 * Has the same shape as GongGaoBean and reuses GongGaoBean.DataBean.RecordsBean for its Records
 * instead of declaring a record type of its own.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class GongGaoListBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<GongGaoBean.DataBean.RecordsBean> Records;

        public List<GongGaoBean.DataBean.RecordsBean> getRecords() { return Records; }
    }
}
