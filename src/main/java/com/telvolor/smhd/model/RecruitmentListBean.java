/*
 * Holds a paged list of job posts: Data wraps Records, each with a title, education and experience
 * names, a salary range, an int state and a job id.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class RecruitmentListBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String JobTitle;
            private String EducationName;
            private String WorkExperienceName;
            /**
             * The salary range comes as two separate strings, so comparing the bounds needs
             * parsing.
             */
            private String FromSalary;
            private String EndSalary;
            /**
             * An int state code, 0 when absent.
             */
            private int State;
            private int JobId;

            public String getJobTitle() { return JobTitle; }
            public String getEducationName() { return EducationName; }
            public String getWorkExperienceName() { return WorkExperienceName; }
            public String getFromSalary() { return FromSalary; }
            public String getEndSalary() { return EndSalary; }
            public int getState() { return State; }
            public int getJobId() { return JobId; }
        }
    }
}
