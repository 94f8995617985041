/*
 * Holds a Result string and a Data list of EducationName and EducationId pairs, the same pair
 * DetailsOfJobSeekersBean carries for one person.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class EducationBackgroundBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String EducationName;
        private int EducationId;

        public String getEducationName() { return EducationName; }
        public int getEducationId() { return EducationId; }
    }
}
