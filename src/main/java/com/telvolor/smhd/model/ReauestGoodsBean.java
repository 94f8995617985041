/*
 * Holds a list of problem options, each a display name paired with an integer problem id.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class ReauestGoodsBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String ProblemName;
        private int ProblemId;

        public String getProblemName() { return ProblemName; }
        public int getProblemId() { return ProblemId; }
    }
}
