/*
 * Holds a Result string and a Data list of HouseConfigureName and HouseConfigureID pairs, the same
 * id HouseDetailsBean lists for each house.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class HousingAllocationBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String HouseConfigureName;
        private int HouseConfigureID;

        public String getHouseConfigureName() { return HouseConfigureName; }
        public int getHouseConfigureID() { return HouseConfigureID; }
    }
}
