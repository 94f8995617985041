/*
 * Holds a location record in public fields: province, city and ad code strings, coordinates,
 * address and community text, a POIID string, an Index and an isDingwei int. The getters and
 * setters read and write those same public fields, so direct field access and accessor calls
 * always agree. It implements Serializable without declaring a serialVersionUID, so the JVM
 * derives one from the class shape. Adding, removing or retyping a field therefore stops older
 * serialized forms from loading.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;

public class MessageEvent implements Serializable {
    public String ProvinceCode;
    public String CityCode;
    public String AdCode;
    public double Lat;
    public double Lng;
    public String AddressName;
    public String CommunityName;
    public int Index;
    /**
     * Starts at 0 under both constructors, since neither assigns it.
     */
    public int isDingwei = 0;

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        ProvinceCode = provinceCode;
    }

    public String getPOIID() {
        return POIID;
    }

    public void setPOIID(String POIID) {
        this.POIID = POIID;
    }

    /**
     * Declared after its accessors, which Java permits; it is null unless assigned.
     */
    public String POIID;

    public String getAdCode() {
        return AdCode;
    }

    public void setAdCode(String adCode) {
        AdCode = adCode;
    }

    public double getLat() {
        return Lat;
    }

    public void setLat(double Lat) {
        this.Lat = Lat;
    }

    public double getLng() {
        return Lng;
    }

    public void setLng(double Lng) {
        this.Lng = Lng;
    }

    public String getAddressName() {
        return AddressName;
    }

    public void setAddressName(String AddressName) {
        this.AddressName = AddressName;
    }

    public int getIndex() {
        return Index;
    }

    public void setIndex(int Index) {
        this.Index = Index;
    }

    @Override
    public String toString() {
        // The text covers only Lat, Lng, AddressName, Index and isDingwei; new MessageEvent(1.5,
        // 2.5, "A") prints MessageEvent{Lat=1.5, Lng=2.5, AddressName='A', Index=0, isDingwei=0}.
        return "MessageEvent{" +
                "Lat=" + Lat +
                ", Lng=" + Lng +
                ", AddressName='" + AddressName + '\'' +
                ", Index=" + Index +
                ", isDingwei=" + isDingwei +
                '}';
    }

    public String getCommunityName() {
        return CommunityName;
    }

    public void setCommunityName(String communityName) {
        CommunityName = communityName;
    }

    public int getIsDingwei() {
        return isDingwei;
    }

    public void setIsDingwei(int isDingwei) {
        this.isDingwei = isDingwei;
    }

    /**
     * Sets only the coordinates and address; the codes, CommunityName and POIID stay null.
     */
    public MessageEvent(double Lat, double Lng,String AddressName)
    {
        this.Lat = Lat;
        this.Lng = Lng;
        this.AddressName=AddressName;
    }
    /**
     * Leaves every field at its default: null strings, 0.0 coordinates and 0 for both ints.
     */
    public MessageEvent()
    {

    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }
}
