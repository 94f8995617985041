/*
 * Holds one media item as an int VedioType plus two Strings, PhotoUrl and VedioPic, with plain
 * accessors and a toString.
 */
package com.telvolor.smhd.model;

public class PublishImgBean {

    private int VedioType;
    private String PhotoUrl;
    private String VedioPic;

    public int getVedioType() {
        return VedioType;
    }

    public void setVedioType(int vedioType) {
        VedioType = vedioType;
    }

    public String getPhotoUrl() {
        return PhotoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        PhotoUrl = photoUrl;
    }

    public String getVedioPic() {
        return VedioPic;
    }

    public void setVedioPic(String vedioPic) {
        VedioPic = vedioPic;
    }

    @Override
    public String toString() {
        // The int is printed without quotes and the Strings with them, so type 1 with both strings
        // null prints PublishImgBean{VedioType=1, PhotoUrl='null', VedioPic='null'}.
        return "PublishImgBean{" +
                "VedioType=" + VedioType +
                ", PhotoUrl='" + PhotoUrl + '\'' +
                ", VedioPic='" + VedioPic + '\'' +
                '}';
    }
}
