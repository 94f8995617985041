/*
 * Holds four lists of address entries, one for each level from province down to village, each
 * entry pairing a name with a code. The lists are public fields and also have accessors, so they
 * can be assigned directly without going through the setters.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class AreaelectionBean {

    public List<AddressItemData> province;
    public List<AddressItemData> city;
    public List<AddressItemData> district;
    public List<AddressItemData> village;

    public List<AddressItemData> getProvince() {
        return province;
    }

    public void setProvince(List<AddressItemData> province) {
        this.province = province;
    }

    public List<AddressItemData> getCity() {
        return city;
    }

    public void setCity(List<AddressItemData> city) {
        this.city = city;
    }

    public List<AddressItemData> getDistrict() {
        return district;
    }

    public void setDistrict(List<AddressItemData> district) {
        this.district = district;
    }

    public List<AddressItemData> getVillage() {
        return village;
    }

    public void setVillage(List<AddressItemData> village) {
        this.village = village;
    }


    /**
     * String concatenation turns a null list into the text null; a non-null list prints through
     * its own toString, which for the standard collections calls AddressItemData.toString on each
     * item.
     */
    @Override
    public String toString() {
        return "AreaelectionBean{" +
                "province=" + province +
                ", city=" + city +
                ", district=" + district +
                ", village=" + village +
                '}';
    }

    public static class AddressItemData {

        /**
         * Public like the outer fields; the setters take lowercase parameter names and assign the
         * capitalized fields without this, which works because the names differ in case.
         */
        public String AreaName;
        public String AreaCode;

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String areaName) {
            AreaName = areaName;
        }

        public String getAreaCode() {
            return AreaCode;
        }

        public void setAreaCode(String areaCode) {
            AreaCode = areaCode;
        }

        @Override
        public String toString() {
            return "AddressItemData{" +
                    "AreaName='" + AreaName + '\'' +
                    ", AreaCode='" + AreaCode + '\'' +
                    '}';
        }
    }
}
