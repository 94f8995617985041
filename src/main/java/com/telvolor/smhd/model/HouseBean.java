/*
 * Holds a Result string and a Data object that wraps Records of housing entries: Photo, HouseName,
 * RentTypeName, RoomName, DepartmentName, PaymenName, CommunityName, Price and HouseId. Only
 * HouseId is numeric, and every other field, Price included, is a string.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class HouseBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String Photo;
            private String HouseName;
            private String RentTypeName;
            private String RoomName;
            private String DepartmentName;
            private String PaymenName;
            private String CommunityName;
            /**
             * Price must be parsed before any numeric sort or comparison; compared as text, "900"
             * sorts after "1200" because '9' is greater than '1'.
             */
            private String Price;
            private int HouseId;

            public String getPhoto() { return Photo; }
            public String getHouseName() { return HouseName; }
            public String getRentTypeName() { return RentTypeName; }
            public String getRoomName() { return RoomName; }
            public String getDepartmentName() { return DepartmentName; }
            public String getPaymenName() { return PaymenName; }
            public String getCommunityName() { return CommunityName; }
            public String getPrice() { return Price; }
            public int getHouseId() { return HouseId; }
        }
    }
}
