/*
 * Holds the editable fields of a car hire listing as a mutable bean with one getter and setter per
 * field and no checks, so any value, including null, is stored as given. Price and CarPlate are
 * kept as text, while GearType and SeatNumber are ints that stay 0 until set.
 */
package com.telvolor.smhd.model;

public class UpDateCarHireBean {

    private String CarRentalId;
    private String CarRentalName;
    private String Price;
    private String CarPlate;
    private int GearType;

    public String getCarRentalId() {
        return CarRentalId;
    }

    /**
     * The parameter is spelled carRentalId and the field CarRentalId, so the bare assignment
     * writes the field. If both had the same spelling it would assign the parameter to itself. The
     * other setters rely on the same difference.
     */
    public void setCarRentalId(String carRentalId) {
        CarRentalId = carRentalId;
    }

    public String getCarRentalName() {
        return CarRentalName;
    }

    public void setCarRentalName(String carRentalName) {
        CarRentalName = carRentalName;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getCarPlate() {
        return CarPlate;
    }

    public void setCarPlate(String carPlate) {
        CarPlate = carPlate;
    }

    public int getGearType() {
        return GearType;
    }

    public void setGearType(int gearType) {
        GearType = gearType;
    }

    public int getSeatNumber() {
        return SeatNumber;
    }

    public void setSeatNumber(int seatNumber) {
        SeatNumber = seatNumber;
    }

    public String getCarIntroduction() {
        return CarIntroduction;
    }

    public void setCarIntroduction(String carIntroduction) {
        CarIntroduction = carIntroduction;
    }

    public String getPhotos() {
        return Photos;
    }

    public void setPhotos(String photos) {
        Photos = photos;
    }

    /**
     * These fields are declared after the accessors that use them, which Java allows, and they
     * behave like the fields above.
     */
    private int SeatNumber;
    private String CarIntroduction;
    private String Photos;

}
