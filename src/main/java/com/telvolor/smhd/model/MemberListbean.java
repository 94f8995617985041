/*
 * Holds a Data list of entries, each with a member name, a job and a telephone, all as text,
 * beside a Result text.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class MemberListbean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String MemberName;
        private String Job;
        private String TelePhone;

        public String getMemberName() { return MemberName; }
        public String getJob() { return Job; }
        public String getTelePhone() { return TelePhone; }
    }
}
