/*
 * Reads one address reply: paired text fields such as Province with ProvinceName, City with
 * CityName, County with CountyName and Town with TownName, beside receiver, phone and coordinates.
 */
package com.telvolor.smhd.model;

public class AddressDetailBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private String Province;
        private String City;
        private String County;
        private String ShortAddress;
        private String CityName;
        private String ProvinceName;
        private String CountyName;
        private String TownName;
        private String DetailAddress;
        private String ReceiverName;
        private String MobilePhone;
        /**
         * Text here, unlike the doubles of AddressBean, so they need parsing before use as
         * numbers; Double.parseDouble throws on a null or non-numeric value.
         */
        private String Lng;
        private String Lat;
        private String Town;

        public String getProvince() { return Province; }
        public String getCity() { return City; }
        public String getCounty() { return County; }
        public String getShortAddress() { return ShortAddress; }
        public String getCityName() { return CityName; }
        public String getProvinceName() { return ProvinceName; }
        public String getCountyName() { return CountyName; }
        public String getTownName() { return TownName; }
        public String getDetailAddress() { return DetailAddress; }
        public String getReceiverName() { return ReceiverName; }
        public String getMobilePhone() { return MobilePhone; }
        public String getLng() { return Lng; }
        public String getLat() { return Lat; }
        public String getTown() { return Town; }
    }
}
