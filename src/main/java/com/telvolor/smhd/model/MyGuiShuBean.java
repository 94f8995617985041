/*
 * Holds a top-level bean with Result and Message strings and a DataBean of two int ids plus four
 * pairs of code and name strings. Every accessor stores or returns its field directly with no
 * checks, and no class here overrides toString, so printing shows only the class name and hash
 * code.
 */
package com.telvolor.smhd.model;

public class MyGuiShuBean {

    /**
     * All three start as null; getData returns null until setData runs.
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
     * Each code has a matching name field, but the two are set independently. Setting ProvinceCode
     * leaves ProvinceCodeName as it was, so a pair agrees only if both setters are called.
     */
    public static class DataBean {
        /**
         * Both ids default to 0, and every String field defaults to null until set.
         */
        private int UserId;
        private int SocSetUserId;
        /**
         * Codes are held as String and never parsed, so text such as a code with leading zeros is
         * kept exactly as set.
         */
        private String ProvinceCode;
        private String ProvinceCodeName;
        private String CityCode;
        private String CityCodeName;
        private String AreaCode;
        private String AreaCodeName;
        private String TownCode;
        private String TownCodeName;

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getSocSetUserId() {
            return SocSetUserId;
        }

        public void setSocSetUserId(int SocSetUserId) {
            this.SocSetUserId = SocSetUserId;
        }

        public String getProvinceCode() {
            return ProvinceCode;
        }

        public void setProvinceCode(String ProvinceCode) {
            this.ProvinceCode = ProvinceCode;
        }

        public String getProvinceCodeName() {
            return ProvinceCodeName;
        }

        public void setProvinceCodeName(String ProvinceCodeName) {
            this.ProvinceCodeName = ProvinceCodeName;
        }

        public String getCityCode() {
            return CityCode;
        }

        public void setCityCode(String CityCode) {
            this.CityCode = CityCode;
        }

        public String getCityCodeName() {
            return CityCodeName;
        }

        public void setCityCodeName(String CityCodeName) {
            this.CityCodeName = CityCodeName;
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

        public String getTownCode() {
            return TownCode;
        }

        public void setTownCode(String TownCode) {
            this.TownCode = TownCode;
        }

        public String getTownCodeName() {
            return TownCodeName;
        }

        public void setTownCodeName(String TownCodeName) {
            this.TownCodeName = TownCodeName;
        }
    }
}
