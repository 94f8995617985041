/*
 * Holds a Result string and a Data object that wraps Records of job entries: JobTitle, Gender,
 * Age, WorkExperienceName, EducationName, a FromSalary and EndSalary range, and JobId.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class HireStaffBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String JobTitle;
            /**
             * Gender is a String here, while DetailsOfJobSeekersBean stores Gender as an int, so
             * values from the two classes cannot be compared without converting.
             */
            private String Gender;
            private String Age;
            private String WorkExperienceName;
            private String EducationName;
            private String FromSalary;
            private String EndSalary;
            private int JobId;

            public String getJobTitle() { return JobTitle; }
            public String getGender() { return Gender; }
            public String getAge() { return Age; }
            public String getWorkExperienceName() { return WorkExperienceName; }
            public String getEducationName() { return EducationName; }
            public String getFromSalary() { return FromSalary; }
            public String getEndSalary() { return EndSalary; }
            public int getJobId() { return JobId; }
        }
    }
}
