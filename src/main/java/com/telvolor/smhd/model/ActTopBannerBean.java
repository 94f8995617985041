/*
 * Models a response with a result string, a message string and one Data object that holds two
 * lists of ad entries. The outer class wraps DataBean, which owns a list of ActivitiesAdBean and a
 * list of CompetitionAdBean. The two entry types have the same five fields and accessors but are
 * separate classes, so a list of one cannot hold the other. No field is initialised, so Data and
 * both lists stay null until their setters run, and callers must check before iterating.
 */
package com.telvolor.smhd.model;

import java.util.List;

/**
 * 活动首页 顶部的实体类
 */
public class ActTopBannerBean {

    /**
     * Result and Message are plain strings; nothing in this class checks or interprets their
     * contents.
     */
    private String Result;
    private String Message;
    /**
     * Null until setData is called; getData hands back this same reference, not a copy, so changes
     * made through it show up here.
     */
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
         * The setters store the passed list reference itself, so adding to or clearing that list
         * after the call changes what the getters return.
         */
        private List<ActivitiesAdBean> ActivitiesAd;
        private List<CompetitionAdBean> CompetitionAd;

        public List<ActivitiesAdBean> getActivitiesAd() {
            return ActivitiesAd;
        }

        public void setActivitiesAd(List<ActivitiesAdBean> ActivitiesAd) {
            this.ActivitiesAd = ActivitiesAd;
        }

        public List<CompetitionAdBean> getCompetitionAd() {
            return CompetitionAd;
        }

        public void setCompetitionAd(List<CompetitionAdBean> CompetitionAd) {
            this.CompetitionAd = CompetitionAd;
        }

        /**
         * Entry with an int id and four strings; when unset, the id reads as 0 and each string as
         * null, so an id of 0 cannot be told apart from a missing one.
         */
        public static class ActivitiesAdBean {
            private int ActivitiesAdId;
            private String ActivitiesAdName;
            private String AdImages;
            private String AdUrl;
            private String AdMemory;

            public int getActivitiesAdId() {
                return ActivitiesAdId;
            }

            public void setActivitiesAdId(int ActivitiesAdId) {
                this.ActivitiesAdId = ActivitiesAdId;
            }

            public String getActivitiesAdName() {
                return ActivitiesAdName;
            }

            public void setActivitiesAdName(String ActivitiesAdName) {
                this.ActivitiesAdName = ActivitiesAdName;
            }

            public String getAdImages() {
                return AdImages;
            }

            public void setAdImages(String AdImages) {
                this.AdImages = AdImages;
            }

            public String getAdUrl() {
                return AdUrl;
            }

            public void setAdUrl(String AdUrl) {
                this.AdUrl = AdUrl;
            }

            public String getAdMemory() {
                return AdMemory;
            }

            public void setAdMemory(String AdMemory) {
                this.AdMemory = AdMemory;
            }
        }

        /**
         * Same field names and accessors as ActivitiesAdBean, including the ActivitiesAd prefix,
         * but a distinct type, so code that handles both lists needs a separate branch or a
         * conversion for each.
         */
        public static class CompetitionAdBean {
            private int ActivitiesAdId;
            private String ActivitiesAdName;
            private String AdImages;
            private String AdUrl;
            private String AdMemory;

            public int getActivitiesAdId() {
                return ActivitiesAdId;
            }

            public void setActivitiesAdId(int ActivitiesAdId) {
                this.ActivitiesAdId = ActivitiesAdId;
            }

            public String getActivitiesAdName() {
                return ActivitiesAdName;
            }

            public void setActivitiesAdName(String ActivitiesAdName) {
                this.ActivitiesAdName = ActivitiesAdName;
            }

            public String getAdImages() {
                return AdImages;
            }

            public void setAdImages(String AdImages) {
                this.AdImages = AdImages;
            }

            public String getAdUrl() {
                return AdUrl;
            }

            public void setAdUrl(String AdUrl) {
                this.AdUrl = AdUrl;
            }

            public String getAdMemory() {
                return AdMemory;
            }

            public void setAdMemory(String AdMemory) {
                this.AdMemory = AdMemory;
            }
        }
    }
}
