/*
 * List of stored delivery addresses, each with an id, coordinates, receiver, phone, region names
 * from province down to town, detail text, a default flag and an int IsDelivery. Both levels
 * implement Serializable, and only the id, receiver, phone and detail have setters, so the region
 * and coordinate fields keep their loaded values.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;
import java.util.List;

public class ShippingAddressbean implements Serializable {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    /**
     * The entry must be Serializable too, because serializing the outer bean writes each list
     * element, and a non-serializable element would make that throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private int UserAddressId;
        /**
         * Coordinates are kept as strings, so a caller must parse them before any arithmetic and
         * handle a null or non-numeric value.
         */
        private String Lat;
        private String Lng;
        private String ReceiverName;
        private String MobilePhone;
        private String CityName;
        private String ProvinceName;
        private String CountyName;
        private String TownName;
        private String DetailAddress;
        private boolean IsDefault;
        private String ShortAddress;
        private int IsDelivery;

        public int getUserAddressId() { return UserAddressId; }
        public void setUserAddressId(int UserAddressId) { this.UserAddressId = UserAddressId; }
        public String getLat() { return Lat; }
        public String getLng() { return Lng; }
        public String getReceiverName() { return ReceiverName; }
        public void setReceiverName(String ReceiverName) { this.ReceiverName = ReceiverName; }
        public String getMobilePhone() { return MobilePhone; }
        public void setMobilePhone(String MobilePhone) { this.MobilePhone = MobilePhone; }
        public String getCityName() { return CityName; }
        public String getProvinceName() { return ProvinceName; }
        public String getCountyName() { return CountyName; }
        public String getTownName() { return TownName; }
        public String getDetailAddress() { return DetailAddress; }
        public void setDetailAddress(String DetailAddress) { this.DetailAddress = DetailAddress; }
        /**
         * Named isIsDefault because the field is IsDefault; false is also what an unset field
         * reads as, so "not default" and "missing" look the same.
         */
        public boolean isIsDefault() { return IsDefault; }
        public String getShortAddress() { return ShortAddress; }
        public int getIsDelivery() { return IsDelivery; }
    }
}
