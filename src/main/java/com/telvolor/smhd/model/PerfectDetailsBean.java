/*
 * Holds a response made of a Result string, a Message string and one nested DataBean record. The
 * outer and inner classes are plain mutable holders. Their setters store what they are given and
 * their getters return it unchanged, with no validation or computed values.
 */
package com.telvolor.smhd.model;

public class PerfectDetailsBean {

    private String Result;
    private String Message;
    /**
     * Stays null until setData runs, so reading getData().getSheTuanId() on a fresh instance
     * throws a NullPointerException.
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

    /**
     * Static nested class, so it can be created without an outer PerfectDetailsBean instance. Each
     * int field starts at 0 and each String at null until its setter runs, so an unset int cannot
     * be told apart from an explicit 0.
     */
    public static class DataBean {

        private int SheTuanId;
        private String SheTuanName;
        /**
         * AreaCode and AreaCodeName are stored independently, as are SheTuanTypeId with
         * SheTuanTypeName and SheTuanRankId with SheTuanRankName. Nothing here keeps a code or id
         * in step with its name, so setting one leaves the other as it was.
         */
        private String AreaCode;
        private int SheTuanTypeId;
        private String SheTuanTypeName;
        private String SheTuanLogo;
        private String AreaCodeName;
        private String SheTuanIntroduce;
        private int SheTuanLevel;
        private int SheTuanRankId;
        private String SheTuanRankName;
        /**
         * ExpValue and NextExpValue are separate ints with no check between them. A holder may
         * carry ExpValue 120 with NextExpValue 100, and both getters return those values
         * unchanged.
         */
        private int ExpValue;
        private int NextExpValue;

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

        public String getAreaCode() {
            return AreaCode;
        }

        public void setAreaCode(String AreaCode) {
            this.AreaCode = AreaCode;
        }

        public int getSheTuanTypeId() {
            return SheTuanTypeId;
        }

        public void setSheTuanTypeId(int SheTuanTypeId) {
            this.SheTuanTypeId = SheTuanTypeId;
        }

        public String getSheTuanTypeName() {
            return SheTuanTypeName;
        }

        public void setSheTuanTypeName(String SheTuanTypeName) {
            this.SheTuanTypeName = SheTuanTypeName;
        }

        public String getSheTuanLogo() {
            return SheTuanLogo;
        }

        public void setSheTuanLogo(String SheTuanLogo) {
            this.SheTuanLogo = SheTuanLogo;
        }

        public String getAreaCodeName() {
            return AreaCodeName;
        }

        public void setAreaCodeName(String AreaCodeName) {
            this.AreaCodeName = AreaCodeName;
        }

        public String getSheTuanIntroduce() {
            return SheTuanIntroduce;
        }

        public void setSheTuanIntroduce(String SheTuanIntroduce) {
            this.SheTuanIntroduce = SheTuanIntroduce;
        }

        public int getSheTuanLevel() {
            return SheTuanLevel;
        }

        public void setSheTuanLevel(int SheTuanLevel) {
            this.SheTuanLevel = SheTuanLevel;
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

        public int getExpValue() {
            return ExpValue;
        }

        public void setExpValue(int ExpValue) {
            this.ExpValue = ExpValue;
        }

        public int getNextExpValue() {
            return NextExpValue;
        }

        public void setNextExpValue(int NextExpValue) {
            this.NextExpValue = NextExpValue;
        }
    }
}
