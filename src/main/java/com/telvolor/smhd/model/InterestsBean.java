/*
 * Holds a Result string and a Data list whose entries each hold only an InterestsName string.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class InterestsBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String InterestsName;

        public String getInterestsName() { return InterestsName; }
    }
}
