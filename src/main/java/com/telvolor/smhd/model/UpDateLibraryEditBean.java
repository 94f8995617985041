/*
 * Carries the editable fields of a community book listing: an int id plus text title, price,
 * introduction, photos, minimum borrow days and category code. Each field has a plain getter and
 * setter that stores what it receives without checks.
 */
package com.telvolor.smhd.model;

public class UpDateLibraryEditBean {
    private int CommunityBookId;
    private String CommunityBookTitle;
    private String Price;
    private String ComBookIntroduction;
    private String Photos;
    /**
     * Kept as a String, so the setter accepts any text and a caller that needs a day count must
     * parse it.
     */
    private String MinBorrowDays;

    public int getCommunityBookId() {
        return CommunityBookId;
    }

    public void setCommunityBookId(int communityBookId) {
        CommunityBookId = communityBookId;
    }

    public String getCommunityBookTitle() {
        return CommunityBookTitle;
    }

    public void setCommunityBookTitle(String communityBookTitle) {
        CommunityBookTitle = communityBookTitle;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getComBookIntroduction() {
        return ComBookIntroduction;
    }

    public void setComBookIntroduction(String comBookIntroduction) {
        ComBookIntroduction = comBookIntroduction;
    }

    public String getPhotos() {
        return Photos;
    }

    public void setPhotos(String photos) {
        Photos = photos;
    }

    public String getMinBorrowDays() {
        return MinBorrowDays;
    }

    public void setMinBorrowDays(String minBorrowDays) {
        MinBorrowDays = minBorrowDays;
    }

    public String getBookCategoryCode() {
        return BookCategoryCode;
    }

    public void setBookCategoryCode(String bookCategoryCode) {
        BookCategoryCode = bookCategoryCode;
    }

    /**
     * Declared last, yet read and written by the accessors above; where a field sits in the class
     * body does not matter in Java.
     */
    private String BookCategoryCode;
}
