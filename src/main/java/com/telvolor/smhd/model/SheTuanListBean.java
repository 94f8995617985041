/*
 * Holds a list reply: Result and Message strings and a list of DataBean entries. Each entry
 * describes one item by id, name, logo, introduction, type name, collection count and rank. The
 * accessors store and return values unchanged, and the Data getter returns the stored list itself.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class SheTuanListBean {

    private String Result;
    private String Message;
    /**
     * Null until setData is called, so callers must check it before iterating.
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

    /**
     * No toString is declared, so printing an entry shows only the default class name and hash
     * code.
     */
    public static class DataBean {

        /**
         * Int fields read 0 when unset, so an id of 0 may mean the value is missing.
         */
        private int SheTuanId;
        private String SheTuanName;
        private String SheTuanLogo;
        private String SheTuanIntroduce;
        private String SheTuanTypeName;
        /**
         * A count kept as a plain int; nothing here increments it or keeps it in step with other
         * data.
         */
        private int CollectionCount;
        /**
         * The rank is held twice, as an id and as a name, and nothing here checks that the two
         * agree.
         */
        private int SheTuanRankId;
        private String SheTuanRankName;

        public int getSheTuanId() {
            return SheTuanId;
        }

        public void setSheTuanId(int SheTuanId) {
            this.SheTuanId = SheTuanId;
        }

        public String getSheTuanName() {
            return SheTuanName;
        }

        public void setSheTuanName(String SheTuanName) {
            this.SheTuanName = SheTuanName;
        }

        public String getSheTuanLogo() {
            return SheTuanLogo;
        }

        public void setSheTuanLogo(String SheTuanLogo) {
            this.SheTuanLogo = SheTuanLogo;
        }

        public String getSheTuanIntroduce() {
            return SheTuanIntroduce;
        }

        public void setSheTuanIntroduce(String SheTuanIntroduce) {
            this.SheTuanIntroduce = SheTuanIntroduce;
        }

        public String getSheTuanTypeName() {
            return SheTuanTypeName;
        }

        public void setSheTuanTypeName(String SheTuanTypeName) {
            this.SheTuanTypeName = SheTuanTypeName;
        }

        public int getCollectionCount() {
            return CollectionCount;
        }

        public void setCollectionCount(int CollectionCount) {
            this.CollectionCount = CollectionCount;
        }

        public int getSheTuanRankId() {
            return SheTuanRankId;
        }

        public void setSheTuanRankId(int SheTuanRankId) {
            this.SheTuanRankId = SheTuanRankId;
        }

        public String getSheTuanRankName() {
            return SheTuanRankName;
        }

        public void setSheTuanRankName(String SheTuanRankName) {
            this.SheTuanRankName = SheTuanRankName;
        }
    }
}
