/*
 * Holds a result, a message and a points breakdown: the user's current, accumulated and frozen
 * point totals, plus a per-society list of point counts. Everything moves through plain getters
 * and setters. No sum or consistency check ties the society counts to the totals, so all values
 * are stored exactly as given.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class IntegralZuChengBean {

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
         * The totals are ints, so they cannot hold values above 2147483647, and unset totals read
         * 0.
         */
        private int UserPoints;
        private int AccumulatePoints;
        private int FrozenPoints;
        /**
         * Stored and returned by reference, and null until set.
         */
        private List<SocietyPointsBean> SocietyPoints;

        public int getUserPoints() {
            return UserPoints;
        }

        public void setUserPoints(int UserPoints) {
            this.UserPoints = UserPoints;
        }

        public int getAccumulatePoints() {
            return AccumulatePoints;
        }

        public void setAccumulatePoints(int AccumulatePoints) {
            this.AccumulatePoints = AccumulatePoints;
        }

        public int getFrozenPoints() {
            return FrozenPoints;
        }

        public void setFrozenPoints(int FrozenPoints) {
            this.FrozenPoints = FrozenPoints;
        }

        public List<SocietyPointsBean> getSocietyPoints() {
            return SocietyPoints;
        }

        public void setSocietyPoints(List<SocietyPointsBean> SocietyPoints) {
            this.SocietyPoints = SocietyPoints;
        }

        /**
         * One society's entry: its id, its name and its point count.
         */
        public static class SocietyPointsBean {

            private int SocietyId;
            private String SocietyName;
            private int PointsCount;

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

            public int getPointsCount() {
                return PointsCount;
            }

            public void setPointsCount(int PointsCount) {
                this.PointsCount = PointsCount;
            }
        }
    }
}
