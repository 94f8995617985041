/*
 * List under Data of work experience choices, each a WorkExperienceName and an int
 * WorkExperienceId; nothing can be edited through this class.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class WorkExperienceBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String WorkExperienceName;
        private int WorkExperienceId;

        public String getWorkExperienceName() { return WorkExperienceName; }
        public int getWorkExperienceId() { return WorkExperienceId; }
    }
}
