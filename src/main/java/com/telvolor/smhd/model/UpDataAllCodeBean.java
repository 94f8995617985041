/*
 * Serializable pair of area code and area name; toString quotes both, so unset values print as
 * 'null'.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;

public class UpDataAllCodeBean implements Serializable {
    public String AreaCode;
    public String AreaName;

    @Override
    public String toString() {
        return "UpDataAllCodeBean{" +
                "AreaCode='" + AreaCode + '\'' +
                ", AreaName='" + AreaName + '\'' +
                '}';
    }
}
