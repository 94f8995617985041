/*
 * Holds a reply whose Data is a JSON array of categories, read as a list rather than an object,
 * with name, code and parent code as text.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class ActivityLeftBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String ActivtyCategoryName;
        private String ParentCode;
        private String ActivtyCategoryCode;

        public String getActivtyCategoryName() { return ActivtyCategoryName; }
        /**
         * Unlike the other list rows here, these have setters, so a row can also be filled in
         * code.
         */
        public void setActivtyCategoryName(String ActivtyCategoryName) { this.ActivtyCategoryName = ActivtyCategoryName; }
        public String getParentCode() { return ParentCode; }
        public void setParentCode(String ParentCode) { this.ParentCode = ParentCode; }
        public String getActivtyCategoryCode() { return ActivtyCategoryCode; }
        public void setActivtyCategoryCode(String ActivtyCategoryCode) { this.ActivtyCategoryCode = ActivtyCategoryCode; }
    }
}
