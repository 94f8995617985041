/*
 * Plain bean for the editable fields of a pet fostering listing: an int id and text title, price,
 * introduction and photos, each with an unchecked getter and setter.
 */
package com.telvolor.smhd.model;

public class UpDatePetBean {
    private int PetFosterId;
    private String PetFosterTitle;
    private String Price;
    private String PFIntroduction;
    private String Photos;

    public int getPetFosterId() {
        return PetFosterId;
    }

    public void setPetFosterId(int petFosterId) {
        PetFosterId = petFosterId;
    }

    public String getPetFosterTitle() {
        return PetFosterTitle;
    }

    public void setPetFosterTitle(String petFosterTitle) {
        PetFosterTitle = petFosterTitle;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getPFIntroduction() {
        return PFIntroduction;
    }

    /**
     * Here the parameter has the field's exact name, so this. is what makes the assignment reach
     * the field instead of the parameter.
     */
    public void setPFIntroduction(String PFIntroduction) {
        this.PFIntroduction = PFIntroduction;
    }

    public String getPhotos() {
        return Photos;
    }

    public void setPhotos(String photos) {
        Photos = photos;
    }
}
