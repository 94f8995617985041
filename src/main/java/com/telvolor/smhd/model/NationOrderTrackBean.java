/*
 * Holds a Data list of tracking entries, each with an AcceptStation and an AcceptTime as text,
 * beside a Result text.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class NationOrderTrackBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String AcceptStation;
        private String AcceptTime;

        public String getAcceptStation() { return AcceptStation; }
        public String getAcceptTime() { return AcceptTime; }
        /**
         * The two setters let a caller rewrite an entry's station or time text after it is
         * received.
         */
        public void setAcceptStation(String AcceptStation) { this.AcceptStation = AcceptStation; }
        public void setAcceptTime(String AcceptTime) { this.AcceptTime = AcceptTime; }
    }
}
