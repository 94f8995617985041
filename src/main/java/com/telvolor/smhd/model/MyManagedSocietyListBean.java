/*
 * Holds the decoded reply of a request for a list of societies: a result string, a message and a
 * list of entries. Each entry names a society, its branch, an area, a job type, an office address
 * and an introduction. Every member is a plain field with a getter and setter, with no checks or
 * derived values, so whatever fills the object decides what is valid.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;
import java.util.List;

public class MyManagedSocietyListBean {

    /**
     * Result and Message are stored as raw strings and nothing here interprets Result, so callers
     * must compare it themselves before trusting Data.
     */
    private String Result;
    private String Message;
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

    /**
     * Returns the stored list reference itself, so changes made through it change this object; it
     * is null until setData is called.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Only this entry type implements Serializable, so a single entry can go through Java
     * serialization by itself while the outer envelope cannot.
     */
    public static class DataBean implements Serializable {

        /**
         * The int ids and JobType default to 0 when never set, so an absent value cannot be told
         * apart from a real 0; AreaCodeName and JobTypeName are separate text that no setter keeps
         * in step with their codes.
         */
        private int SocietyId;
        private int BranchSocietyId;
        private String SocietyName;
        private String AreaCode;
        private String AreaCodeName;
        private int JobType;
        private String JobTypeName;
        private String OfficeAddress;
        private String BranchSocietyIntroduce;

        public int getSocietyId() {
            return SocietyId;
        }

        public void setSocietyId(int SocietyId) {
            this.SocietyId = SocietyId;
        }

        public int getBranchSocietyId() {
            return BranchSocietyId;
        }

        public void setBranchSocietyId(int BranchSocietyId) {
            this.BranchSocietyId = BranchSocietyId;
        }

        public String getSocietyName() {
            return SocietyName;
        }

        public void setSocietyName(String SocietyName) {
            this.SocietyName = SocietyName;
        }

        public String getAreaCode() {
            return AreaCode;
        }

        public void setAreaCode(String AreaCode) {
            this.AreaCode = AreaCode;
        }

        public String getAreaCodeName() {
            return AreaCodeName;
        }

        public void setAreaCodeName(String AreaCodeName) {
            this.AreaCodeName = AreaCodeName;
        }

        public int getJobType() {
            return JobType;
        }

        public void setJobType(int JobType) {
            this.JobType = JobType;
        }

        public String getJobTypeName() {
            return JobTypeName;
        }

        public void setJobTypeName(String JobTypeName) {
            this.JobTypeName = JobTypeName;
        }

        public String getOfficeAddress() {
            return OfficeAddress;
        }

        public void setOfficeAddress(String OfficeAddress) {
            this.OfficeAddress = OfficeAddress;
        }

        public String getBranchSocietyIntroduce() {
            return BranchSocietyIntroduce;
        }

        public void setBranchSocietyIntroduce(String BranchSocietyIntroduce) {
            this.BranchSocietyIntroduce = BranchSocietyIntroduce;
        }
    }
}
