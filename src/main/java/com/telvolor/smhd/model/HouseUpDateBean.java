/*
 * Holds one house listing's editable values: id, name, price, room, department, rent type and
 * payment ids, an introduction, configures and photos. Values pass through plain getters and
 * setters with no checks. Int ids read 0 and strings read null until set. There is no toString, so
 * printing an instance gives the default class name and hash.
 */
package com.telvolor.smhd.model;

public class HouseUpDateBean {

    private int HouseId;
    private String HouseName;
    /**
     * Price is a String, so decimals or currency text pass through unchanged and any math needs
     * parsing first.
     */
    private String Price;
    private int RoomId;
    private int DepartmentId;
    private int RentTypeId;
    private int PaymentId;
    private String HousingIntroduction;
    /**
     * Configures and Photos are each a single string; no list structure or separator is defined in
     * this class.
     */
    private String Configures;
    private String Photos;

    public int getHouseId() {
        return HouseId;
    }

    public void setHouseId(int HouseId) {
        this.HouseId = HouseId;
    }

    public String getHouseName() {
        return HouseName;
    }

    public void setHouseName(String HouseName) {
        this.HouseName = HouseName;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public int getRoomId() {
        return RoomId;
    }

    public void setRoomId(int RoomId) {
        this.RoomId = RoomId;
    }

    public int getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(int DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    public int getRentTypeId() {
        return RentTypeId;
    }

    public void setRentTypeId(int RentTypeId) {
        this.RentTypeId = RentTypeId;
    }

    public int getPaymentId() {
        return PaymentId;
    }

    public void setPaymentId(int PaymentId) {
        this.PaymentId = PaymentId;
    }

    public String getHousingIntroduction() {
        return HousingIntroduction;
    }

    public void setHousingIntroduction(String HousingIntroduction) {
        this.HousingIntroduction = HousingIntroduction;
    }

    public String getConfigures() {
        return Configures;
    }

    public void setConfigures(String Configures) {
        this.Configures = Configures;
    }

    public String getPhotos() {
        return Photos;
    }

    public void setPhotos(String Photos) {
        this.Photos = Photos;
    }
}
