/*
 * Holds a list of tracking entries, each a message text with its update time kept as an unparsed
 * string.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class OrdeRtrackingBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String Msg;
        private String UpdateTime;

        public String getMsg() { return Msg; }
        public String getUpdateTime() { return UpdateTime; }
    }
}
