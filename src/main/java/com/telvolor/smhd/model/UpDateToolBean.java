/*
 * Bean for the editable fields of a tool listing. All five are Strings with plain getters and
 * setters and no validation, and toString prints every field so the whole bean can be logged at
 * once.
 */
package com.telvolor.smhd.model;

public class UpDateToolBean {

    private String ToolsName;
    /**
     * Stored as text, not a number; nothing here checks that it parses.
     */
    private String DailyPrice;
    private String ToolsCategoryCode;
    private String ToolsDetail;
    private String Photos;

    public String getToolsName() {
        return ToolsName;
    }

    public void setToolsName(String toolsName) {
        ToolsName = toolsName;
    }

    public String getDailyPrice() {
        return DailyPrice;
    }

    public void setDailyPrice(String dailyPrice) {
        DailyPrice = dailyPrice;
    }

    public String getToolsCategoryCode() {
        return ToolsCategoryCode;
    }

    public void setToolsCategoryCode(String toolsCategoryCode) {
        ToolsCategoryCode = toolsCategoryCode;
    }

    public String getToolsDetail() {
        return ToolsDetail;
    }

    public void setToolsDetail(String toolsDetail) {
        ToolsDetail = toolsDetail;
    }

    public String getPhotos() {
        return Photos;
    }

    public void setPhotos(String photos) {
        Photos = photos;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so an unset field prints as
        // ToolsName='null' instead of throwing.
        return "UpDateToolBean{" +
                "ToolsName='" + ToolsName + '\'' +
                ", DailyPrice='" + DailyPrice + '\'' +
                ", ToolsCategoryCode='" + ToolsCategoryCode + '\'' +
                ", ToolsDetail='" + ToolsDetail + '\'' +
                ", Photos='" + Photos + '\'' +
                '}';
    }
}
