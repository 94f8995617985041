/*
 * Bundles latitude, longitude and an address string in public fields that the one constructor sets
 * together.
 */
package com.telvolor.smhd.model;

public class MessageCartsEvent {
    public double Lat;
    public double Lng;
    public String AddressName;//当前定位地址

    public MessageCartsEvent(double Lat, double Lng,String AddressName)
    {
        this.Lat = Lat;
        this.Lng = Lng;
        this.AddressName=AddressName;
    }
}
