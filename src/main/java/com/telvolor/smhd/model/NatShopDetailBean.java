/*
 * Holds the decoded reply for the details of a single shop: a result string, a message and one
 * Data object rather than a list. The entry gathers ids, name, hours, phone, licence text, star
 * level, location codes, coordinates, address, service radius, introduction, logo, several counts,
 * an attention flag and three loosely typed values. Members are plain fields reached only through
 * getters and setters, with no checks and no derived values.
 */
package com.telvolor.smhd.model;

public class NatShopDetailBean {

    /**
     * Result and Message are kept as raw strings; nothing here reads Result, and Data is null
     * until setData is called, so callers check both before using the shop.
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

    public static class DataBean {

        private int ShopInfoId;
        private int BusAccountId;
        private String BusinessHours;
        private String ContactTelephone;
        private String Businesslicense;
        /**
         * StarLevel is an int with no range check; any value, including 0 from a never-set field,
         * is stored and returned unchanged.
         */
        private int StarLevel;
        private String ShopName;
        private String ProvinceCode;
        private String CityCode;
        private String DistrictCode;
        /**
         * Town is typed Object, as are CreateTime and Contract further down, so these hold
         * whatever value they were given and callers must test the runtime type before casting.
         */
        private Object Town;
        /**
         * The field lng is lower case while Lat starts with a capital, though the accessors are
         * getLng and getLat alike, so anything that maps by field name sees the two spellings
         * differently; both coordinates are strings, so numeric use needs parsing first.
         */
        private String lng;
        private String Lat;
        private String ShopAddress;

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

        public String getBusinessHours() {
            return BusinessHours;
        }

        public void setBusinessHours(String BusinessHours) {
            this.BusinessHours = BusinessHours;
        }

        public String getContactTelephone() {
            return ContactTelephone;
        }

        public void setContactTelephone(String ContactTelephone) {
            this.ContactTelephone = ContactTelephone;
        }

        public String getBusinesslicense() {
            return Businesslicense;
        }

        public void setBusinesslicense(String Businesslicense) {
            this.Businesslicense = Businesslicense;
        }

        public int getStarLevel() {
            return StarLevel;
        }

        public void setStarLevel(int StarLevel) {
            this.StarLevel = StarLevel;
        }

        public String getProvinceCode() {
            return ProvinceCode;
        }

        public void setProvinceCode(String ProvinceCode) {
            this.ProvinceCode = ProvinceCode;
        }

        public String getCityCode() {
            return CityCode;
        }

        public void setCityCode(String CityCode) {
            this.CityCode = CityCode;
        }

        public String getDistrictCode() {
            return DistrictCode;
        }

        public void setDistrictCode(String DistrictCode) {
            this.DistrictCode = DistrictCode;
        }

        public Object getTown() {
            return Town;
        }

        public void setTown(Object Town) {
            this.Town = Town;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return Lat;
        }

        public void setLat(String Lat) {
            this.Lat = Lat;
        }

        public String getShopAddress() {
            return ShopAddress;
        }

        public void setShopAddress(String ShopAddress) {
            this.ShopAddress = ShopAddress;
        }

        /**
         * These accessors come before the fields they use, which are declared at the end of the
         * class; Java resolves fields anywhere in the class, so the split has no effect on
         * behavior.
         */
        public int getServiceRadiusKm() {
            return ServiceRadiusKm;
        }

        public void setServiceRadiusKm(int ServiceRadiusKm) {
            this.ServiceRadiusKm = ServiceRadiusKm;
        }

        public String getShopIntroduction() {
            return ShopIntroduction;
        }

        public void setShopIntroduction(String ShopIntroduction) {
            this.ShopIntroduction = ShopIntroduction;
        }

        public String getShopLogo() {
            return ShopLogo;
        }

        public void setShopLogo(String ShopLogo) {
            this.ShopLogo = ShopLogo;
        }

        public int getCodeCount() {
            return CodeCount;
        }

        public void setCodeCount(int CodeCount) {
            this.CodeCount = CodeCount;
        }

        public int getFollowCount() {
            return FollowCount;
        }

        public void setFollowCount(int FollowCount) {
            this.FollowCount = FollowCount;
        }

        /**
         * IsAttention is an int rather than a boolean, so callers compare it with numbers; it
         * defaults to 0 when never set.
         */
        public int getIsAttention() {
            return IsAttention;
        }

        public void setIsAttention(int IsAttention) {
            this.IsAttention = IsAttention;
        }

        public Object getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(Object CreateTime) {
            this.CreateTime = CreateTime;
        }

        public Object getContract() {
            return Contract;
        }

        public void setContract(Object Contract) {
            this.Contract = Contract;
        }

        private int ServiceRadiusKm;
        private String ShopIntroduction;
        private String ShopLogo;
        /**
         * CodeCount and FollowCount are stored counts, not computed from anything here, and read 0
         * until set.
         */
        private int CodeCount;
        private int FollowCount;
        private int IsAttention;
        private Object CreateTime;
        private Object Contract;
    }
}
