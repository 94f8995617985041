/*
 * Holds a result record made of a Result string, a Message string and a DataBean with two lists of
 * per-job count entries, one typed MainSocietyJobCountBean and one SecondSocietyJobCountBean.
 * Callers read it from the top down: getData(), then one of the two list getters, then each
 * entry's getters. Every getter returns the stored reference as it is, with no copying or
 * checking. Until a setter runs, object fields stay null and int fields stay 0, so a missing Data
 * or list must be null-checked before it is iterated.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;
import java.util.List;

/**
 * The wrapper does not implement Serializable, unlike the two entry classes below, so Java
 * serialization of this object or its DataBean throws NotSerializableException; only individual
 * entries can be serialized.
 */
public class AssociationManagementTeamBean {

    private String Result;
    private String Message;
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * Null until setMainSocietyJobCount runs. The getter returns this same list, so adding to
         * or removing from the returned list changes the bean.
         */
        private List<MainSocietyJobCountBean> MainSocietyJobCount;
        private List<SecondSocietyJobCountBean> SecondSocietyJobCount;

        public List<MainSocietyJobCountBean> getMainSocietyJobCount() {
            return MainSocietyJobCount;
        }

        public void setMainSocietyJobCount(List<MainSocietyJobCountBean> MainSocietyJobCount) {
            this.MainSocietyJobCount = MainSocietyJobCount;
        }

        public List<SecondSocietyJobCountBean> getSecondSocietyJobCount() {
            return SecondSocietyJobCount;
        }

        public void setSecondSocietyJobCount(List<SecondSocietyJobCountBean> SecondSocietyJobCount) {
            this.SecondSocietyJobCount = SecondSocietyJobCount;
        }

        /**
         * Has the same five fields as SecondSocietyJobCountBean but is a separate type, so a list
         * of one cannot be passed to the other's setter. A change meant for both must be made in
         * both classes.
         */
        public static class MainSocietyJobCountBean  implements Serializable{

            private String CustomJobName;
            /**
             * CustomJobCount and CustomJobAllCount are independent ints, and nothing here keeps
             * the first at or below the second. With a count of 7 and an all-count of 5, both
             * values come back unchanged; both read 0 if never set.
             */
            private int CustomJobCount;
            private int CustomJobAllCount;
            private int JobType;
            private int CustomJobId;

            public String getCustomJobName() {
                return CustomJobName;
            }

            public void setCustomJobName(String CustomJobName) {
                this.CustomJobName = CustomJobName;
            }

            public int getCustomJobCount() {
                return CustomJobCount;
            }

            public void setCustomJobCount(int CustomJobCount) {
                this.CustomJobCount = CustomJobCount;
            }

            public int getCustomJobAllCount() {
                return CustomJobAllCount;
            }

            public void setCustomJobAllCount(int CustomJobAllCount) {
                this.CustomJobAllCount = CustomJobAllCount;
            }

            public int getJobType() {
                return JobType;
            }

            public void setJobType(int JobType) {
                this.JobType = JobType;
            }

            public int getCustomJobId() {
                return CustomJobId;
            }

            public void setCustomJobId(int CustomJobId) {
                this.CustomJobId = CustomJobId;
            }
        }

        /**
         * Mirrors MainSocietyJobCountBean field for field, so the two lists in DataBean stay
         * separately typed even though their entries hold the same data.
         */
        public static class SecondSocietyJobCountBean  implements Serializable{

            private String CustomJobName;
            private int CustomJobCount;
            private int CustomJobAllCount;
            private int JobType;
            private int CustomJobId;

            public String getCustomJobName() {
                return CustomJobName;
            }

            public void setCustomJobName(String CustomJobName) {
                this.CustomJobName = CustomJobName;
            }

            public int getCustomJobCount() {
                return CustomJobCount;
            }

            public void setCustomJobCount(int CustomJobCount) {
                this.CustomJobCount = CustomJobCount;
            }

            public int getCustomJobAllCount() {
                return CustomJobAllCount;
            }

            public void setCustomJobAllCount(int CustomJobAllCount) {
                this.CustomJobAllCount = CustomJobAllCount;
            }

            public int getJobType() {
                return JobType;
            }

            public void setJobType(int JobType) {
                this.JobType = JobType;
            }

            public int getCustomJobId() {
                return CustomJobId;
            }

            public void setCustomJobId(int CustomJobId) {
                this.CustomJobId = CustomJobId;
            }
        }
    }
}
