/*
 * Holds the decoded reply for a set of publishing counts: a result string, a message and a Data
 * object with ten int counters, one per kind of posting. Every member is a plain field with a
 * getter and setter, and nothing sums, checks or limits the counters.
 */
package com.telvolor.smhd.model;

public class MyPubLishCountBean {

    /**
     * Result is stored as a raw string and not interpreted here; callers decide from it whether
     * Data is meaningful, and Data stays null until setData is called.
     */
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

    /**
     * All ten counters are ints that default to 0, so a count the source never set reads the same
     * as a true zero; no setter rejects negative values.
     */
    public static class DataBean {

        private int AdvertisingStationCount; //信息发布站数量
        private int BookCount;//二手书发布数量
        private int CarRentalCount;//租车发布数量
        private int CommunityForumCount;//社区论坛发布
        private int CommunityNoticeCount;//社区公告发布
        private int CommunityToolsCount;//二手物品发布
        private int HousingInfoCount;//房屋信息发布
        private int JobCount;//个人求职发布
        private int PetFosterCount;//宠物托发布
        private int SFCarCount;//顺风车发布

        /**
         * The accessors are listed in a different order from the fields; order has no effect in
         * Java, so a new counter needs a field and its own pair of accessors wherever they are
         * placed.
         */
        public int getCommunityNoticeCount() {
            return CommunityNoticeCount;
        }

        public void setCommunityNoticeCount(int CommunityNoticeCount) {
            this.CommunityNoticeCount = CommunityNoticeCount;
        }

        public int getCommunityToolsCount() {
            return CommunityToolsCount;
        }

        public void setCommunityToolsCount(int CommunityToolsCount) {
            this.CommunityToolsCount = CommunityToolsCount;
        }

        public int getHousingInfoCount() {
            return HousingInfoCount;
        }

        public void setHousingInfoCount(int HousingInfoCount) {
            this.HousingInfoCount = HousingInfoCount;
        }

        public int getCarRentalCount() {
            return CarRentalCount;
        }

        public void setCarRentalCount(int CarRentalCount) {
            this.CarRentalCount = CarRentalCount;
        }

        public int getSFCarCount() {
            return SFCarCount;
        }

        public void setSFCarCount(int SFCarCount) {
            this.SFCarCount = SFCarCount;
        }

        public int getJobCount() {
            return JobCount;
        }

        public void setJobCount(int JobCount) {
            this.JobCount = JobCount;
        }

        public int getPetFosterCount() {
            return PetFosterCount;
        }

        public void setPetFosterCount(int PetFosterCount) {
            this.PetFosterCount = PetFosterCount;
        }

        public int getBookCount() {
            return BookCount;
        }

        public void setBookCount(int BookCount) {
            this.BookCount = BookCount;
        }

        public int getCommunityForumCount() {
            return CommunityForumCount;
        }

        public void setCommunityForumCount(int CommunityForumCount) {
            this.CommunityForumCount = CommunityForumCount;
        }


        public int getAdvertisingStationCount() {
            return AdvertisingStationCount;
        }

        public void setAdvertisingStationCount(int AdvertisingStationCount) {
            this.AdvertisingStationCount = AdvertisingStationCount;
        }
    }
}
