/*
 * Holds one address entry in private fields behind getters and setters, with no validation or
 * conversion on any of them.
 */
package com.telvolor.smhd.model;

public class AddressEventBus {
    private String AddreeName;

    private int UserAddressId;

    private String ReceiverName;

    private boolean IsDefault;

    private String MobilePhone;

    /**
     * Lat and Lng are typed Object, so any value can be stored in them. Callers must check and
     * cast what getLat or getLng returns, for example to a Double or a String.
     */
    private Object Lat;

    private Object Lng;

    public String getAddreeName() {
        return AddreeName;
    }

    public void setAddreeName(String AddreeName) {
        this.AddreeName = AddreeName;
    }

    public int getUserAddressId() {
        return UserAddressId;
    }

    public void setUserAddressId(int UserAddressId) {
        this.UserAddressId = UserAddressId;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public void setReceiverName(String ReceiverName) {
        this.ReceiverName = ReceiverName;
    }

    /**
     * The boolean IsDefault is reached through isDefault and setDefault, not through getIsDefault.
     */
    public boolean isDefault() {
        return IsDefault;
    }

    public void setDefault(boolean aDefault) {
        IsDefault = aDefault;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String MobilePhone) {
        this.MobilePhone = MobilePhone;
    }

    public Object getLat() {
        return Lat;
    }

    public void setLat(Object Lat) {
        this.Lat = Lat;
    }

    public Object getLng() {
        return Lng;
    }

    public void setLng(Object Lng) {
        this.Lng = Lng;
    }
}
