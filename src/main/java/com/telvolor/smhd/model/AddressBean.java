/*
 * An address with name, details and coordinates that can be filled by setters or by Gson; being
 * Serializable, it can travel in an Intent extra or a Bundle.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;

public class AddressBean implements Serializable {
    private String AddressDetails;
    private String AddressName;
    /**
     * Coordinates are doubles and default to 0.0, which cannot be told from a real zero.
     */
    private double Latitude;
    private double Longitude;

    public String getAddressDetails() { return AddressDetails; }
    public void setAddressDetails(String AddressDetails) { this.AddressDetails = AddressDetails; }
    public String getAddressName() { return AddressName; }
    public void setAddressName(String AddressName) { this.AddressName = AddressName; }
    public double getLatitude() { return Latitude; }
    public void setLatitude(double Latitude) { this.Latitude = Latitude; }
    public double getLongitude() { return Longitude; }
    public void setLongitude(double Longitude) { this.Longitude = Longitude; }
}
