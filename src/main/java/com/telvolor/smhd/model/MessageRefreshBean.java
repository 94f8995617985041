/*
 * Models a response envelope with a Result string, a Message string and one nested DataBean of
 * shop-related fields, each reached through a plain getter and setter pair. The nested DataBean is
 * static, so it can be built without an outer instance and keeps no reference to one. Neither
 * class implements Serializable, so as they stand neither can be written with Java object
 * serialization, unlike MineMyBean. Every setter stores exactly what it is given, and every getter
 * returns the stored value or reference unchanged.
 */
package com.telvolor.smhd.model;

public class MessageRefreshBean {

    private String Result;
    private String Message;
    /**
     * Null until setData is called, so a caller reading nested fields on a fresh bean must check
     * it first.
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
         * Typed as Object, so whatever value a caller or mapper supplies is kept as is, and
         * readers must check its runtime type before casting; the same holds for Contract,
         * CreateTime and the name fields typed Object below.
         */
        private Object ContactUserName;
        private String ContactTelephone;
        /**
         * Primitive int fields such as this start at 0, so an unset value cannot be told apart
         * from a real 0.
         */
        private int BusAccountId;
        private String BusinessHours;
        private Object Contract;
        private String ShopName;
        private Object CreateTime;
        private Object ProductCategoryName;
        /**
         * Stored as text, as is Lat below, so numeric use needs parsing, and Double.parseDouble
         * throws on null or non-numeric text. This field is spelled in lower case while Lat is
         * capitalised, so anything that binds by field name expects different key casing for the
         * two.
         */
        private String lng;
        private String ShopIntroduction;
        /**
         * Its getter is isIsDelete, so JavaBeans introspection reports the property as isDelete
         * rather than IsDelete.
         */
        private boolean IsDelete;
        /**
         * Both delivery bounds are strings; nothing here compares them or checks that the minimum
         * is below the maximum.
         */
        private String MaxDelivery;
        private String MinDelivery;
        /**
         * The int holds whole numbers only, so a fractional radius cannot be stored.
         */
        private int ServiceRadiusKm;
        private int CodeCount;
        /**
         * An int rather than a boolean, so any value is accepted, not just 0 and 1.
         */
        private int IsAttention;
        private int ShopInfoId;
        private Object CityCodeName;
        private String ShopLogo;
        /**
         * Region codes are kept as strings beside Object-typed name fields; nothing links a code
         * to its name.
         */
        private String DistrictCode;
        private String ShopAddress;
        private Object DistrictCodeName;
        private String ProvinceCode;
        private String CityCode;
        private int FollowCount;
        private int StarLevel;
        private String Businesslicense;
        private String Lat;
        private Object ProvinceCodeName;
        private int DeliveryMode;
        private String DaDaShopNo;

        public Object getContactUserName() {
            return ContactUserName;
        }

        /**
         * Stores the reference itself, so a mutable object passed in stays shared with the caller.
         */
        public void setContactUserName(Object ContactUserName) {
            this.ContactUserName = ContactUserName;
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

        public Object getContract() {
            return Contract;
        }

        public void setContract(Object Contract) {
            this.Contract = Contract;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public Object getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(Object CreateTime) {
            this.CreateTime = CreateTime;
        }

        public Object getProductCategoryName() {
            return ProductCategoryName;
        }

        public void setProductCategoryName(Object ProductCategoryName) {
            this.ProductCategoryName = ProductCategoryName;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getShopIntroduction() {
            return ShopIntroduction;
        }

        public void setShopIntroduction(String ShopIntroduction) {
            this.ShopIntroduction = ShopIntroduction;
        }

        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getMaxDelivery() {
            return MaxDelivery;
        }

        public void setMaxDelivery(String MaxDelivery) {
            this.MaxDelivery = MaxDelivery;
        }

        public String getMinDelivery() {
            return MinDelivery;
        }

        public void setMinDelivery(String MinDelivery) {
            this.MinDelivery = MinDelivery;
        }

        public int getServiceRadiusKm() {
            return ServiceRadiusKm;
        }

        public void setServiceRadiusKm(int ServiceRadiusKm) {
            this.ServiceRadiusKm = ServiceRadiusKm;
        }

        public int getCodeCount() {
            return CodeCount;
        }

        public void setCodeCount(int CodeCount) {
            this.CodeCount = CodeCount;
        }

        public int getIsAttention() {
            return IsAttention;
        }

        public void setIsAttention(int IsAttention) {
            this.IsAttention = IsAttention;
        }

        public int getShopInfoId() {
            return ShopInfoId;
        }

        /**
         * The parameter differs from the field only in case, so the bare name on the left resolves
         * to the field.
         */
        public void setShopInfoId(int shopInfoId) {
            ShopInfoId = shopInfoId;
        }

        public Object getCityCodeName() {
            return CityCodeName;
        }

        public void setCityCodeName(Object CityCodeName) {
            this.CityCodeName = CityCodeName;
        }

        public String getShopLogo() {
            return ShopLogo;
        }

        public void setShopLogo(String ShopLogo) {
            this.ShopLogo = ShopLogo;
        }


        public String getDistrictCode() {
            return DistrictCode;
        }

        public void setDistrictCode(String DistrictCode) {
            this.DistrictCode = DistrictCode;
        }

        public String getShopAddress() {
            return ShopAddress;
        }

        public void setShopAddress(String ShopAddress) {
            this.ShopAddress = ShopAddress;
        }

        public Object getDistrictCodeName() {
            return DistrictCodeName;
        }

        public void setDistrictCodeName(Object DistrictCodeName) {
            this.DistrictCodeName = DistrictCodeName;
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

        public int getFollowCount() {
            return FollowCount;
        }

        public void setFollowCount(int FollowCount) {
            this.FollowCount = FollowCount;
        }

        public int getStarLevel() {
            return StarLevel;
        }

        public void setStarLevel(int StarLevel) {
            this.StarLevel = StarLevel;
        }

        public String getBusinesslicense() {
            return Businesslicense;
        }

        public void setBusinesslicense(String Businesslicense) {
            this.Businesslicense = Businesslicense;
        }

        public String getLat() {
            return Lat;
        }

        /**
         * Like every setter in DataBean, this assigns without validation, so null or malformed
         * coordinate text passes through.
         */
        public void setLat(String Lat) {
            this.Lat = Lat;
        }

        public Object getProvinceCodeName() {
            return ProvinceCodeName;
        }

        public void setProvinceCodeName(Object ProvinceCodeName) {
            this.ProvinceCodeName = ProvinceCodeName;
        }

        public int getDeliveryMode() {
            return DeliveryMode;
        }

        public void setDeliveryMode(int DeliveryMode) {
            this.DeliveryMode = DeliveryMode;
        }

        public String getDaDaShopNo() {
            return DaDaShopNo;
        }

        /**
         * Stored exactly as given; no format or emptiness check is made here.
         */
        public void setDaDaShopNo(String DaDaShopNo) {
            this.DaDaShopNo = DaDaShopNo;
        }

        public String getContactTelephone() {
            return ContactTelephone;
        }

        /**
         * As in setShopInfoId, the parameter's lower-case first letter keeps it distinct from the
         * field it assigns.
         */
        public void setContactTelephone(String contactTelephone) {
            ContactTelephone = contactTelephone;
        }
    }
}
