/*
 * Holds a response whose Data is a list of category entries, each pairing a category id, code and
 * name with a society id, a society name and an IsChecked int. Values are only stored and
 * returned, and nothing here validates or copies them.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class NewUpDateHobbyChildBean {

    private String Result;
    private String Message;
    /**
     * Data is null until set, and getData returns the same list object, so changes made through it
     * alter this bean.
     */
    private List<DataBean> Data;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Ids default to 0 when never set.
         */
        private int ActivtyCategoryId;
        private String ActivtyCategoryCode;
        private String ActivtyCategoryName;
        private int SocietyId;
        private String SocietyName;
        /**
         * IsChecked is an int, not a boolean, so any value is accepted and nothing here limits it
         * to 0 or 1.
         */
        private int IsChecked;


        public int getActivtyCategoryId() {
            return ActivtyCategoryId;
        }

        public void setActivtyCategoryId(int ActivtyCategoryId) {
            this.ActivtyCategoryId = ActivtyCategoryId;
        }

        public String getActivtyCategoryCode() {
            return ActivtyCategoryCode;
        }

        public void setActivtyCategoryCode(String ActivtyCategoryCode) {
            this.ActivtyCategoryCode = ActivtyCategoryCode;
        }

        public String getActivtyCategoryName() {
            return ActivtyCategoryName;
        }

        public void setActivtyCategoryName(String ActivtyCategoryName) {
            this.ActivtyCategoryName = ActivtyCategoryName;
        }

        public int getSocietyId() {
            return SocietyId;
        }

        public void setSocietyId(int SocietyId) {
            this.SocietyId = SocietyId;
        }

        public String getSocietyName() {
            return SocietyName;
        }

        public void setSocietyName(String SocietyName) {
            this.SocietyName = SocietyName;
        }

        public int getIsChecked() {
            return IsChecked;
        }

        public void setIsChecked(int IsChecked) {
            this.IsChecked = IsChecked;
        }
    }
}
