/*
 * Serializable holder for three string fields; toString prints them quoted, so unset fields appear
 * as 'null'.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;

public class ShopListNewBean implements Serializable {

    public String BusAccountId;
    public String RType;
    public String SponsorType;

    @Override
    public String toString() {
        return "ShopListNewBean{" +
                "BusAccountId='" + BusAccountId + '\'' +
                ", RType='" + RType + '\'' +
                ", SponsorType='" + SponsorType + '\'' +
                '}';
    }
}
