/*
 * Holds the decoded reply for a list of shops: a result string, a message and a list of shop
 * entries. Each entry carries shop and account ids, a name, address and logo, a user id, and four
 * levels of location, each kept twice as a code and a matching name. All members are plain fields
 * behind getters and setters with no checks, and nothing here keeps a code in step with its name.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class MyNatShopListBean {

    /**
     * Result and Message are only stored; nothing in this class reads Result to decide whether
     * Data is usable.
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
     * Returns the same list object that was set, not a copy, or null if setData was never called.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * ShopInfoId, BusAccountId and UserId default to 0 when never set, so a missing id reads
         * the same as id 0.
         */
        private int ShopInfoId;
        private int BusAccountId;
        private String ShopName;
        /**
         * Each location level is held as a code plus a display name; setting one does not update
         * the other, so a caller that changes ProvinceCode must also set ProvinceCodeName itself.
         */
        private String ProvinceCode;
        private String ProvinceCodeName;
        private String CityCode;
        private String CityCodeName;
        private String DistrictCode;
        private String DistrictCodeName;
        private String Town;
        private String TownName;
        private String ShopAddress;
        /**
         * ShopLogo is kept as exactly the string it was given; nothing here checks or resolves it.
         */
        private String ShopLogo;
        private int UserId;

        public int getShopInfoId() {
            return ShopInfoId;
        }

        public void setShopInfoId(int ShopInfoId) {
            this.ShopInfoId = ShopInfoId;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public int getBusAccountId() {
            return BusAccountId;
        }

        public void setBusAccountId(int BusAccountId) {
            this.BusAccountId = BusAccountId;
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

        public String getDistrictCode() {
            return DistrictCode;
        }

        public void setDistrictCode(String DistrictCode) {
            this.DistrictCode = DistrictCode;
        }

        public String getDistrictCodeName() {
            return DistrictCodeName;
        }

        public void setDistrictCodeName(String DistrictCodeName) {
            this.DistrictCodeName = DistrictCodeName;
        }

        public String getTown() {
            return Town;
        }

        public void setTown(String Town) {
            this.Town = Town;
        }

        public String getTownName() {
            return TownName;
        }

        public void setTownName(String TownName) {
            this.TownName = TownName;
        }

        public String getShopAddress() {
            return ShopAddress;
        }

        public void setShopAddress(String ShopAddress) {
            this.ShopAddress = ShopAddress;
        }

        public String getShopLogo() {
            return ShopLogo;
        }

        public void setShopLogo(String ShopLogo) {
            this.ShopLogo = ShopLogo;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }
    }
}
