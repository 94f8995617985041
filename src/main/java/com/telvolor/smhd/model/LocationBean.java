/*
 * Serializable place record: two labels, an area name and coordinates.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;

public class LocationBean implements Serializable {

    public String title;
    public String content;
    public String AoiName;
    public double lat;//纬度
    public double lon;//经度


    /**
     * Sole constructor, so each instance starts fully set; lat and lon are not range-checked.
     */
    public LocationBean(String title, String content,String AoiName, double lat, double lon) {
        this.title = title;
        this.content = content;
        this.AoiName=AoiName;
        this.lat = lat;
        this.lon = lon;
    }

}
