/*
 * Holds a Result string and a Data object describing one house. It has the descriptive strings
 * HouseBean lists, plus a user photo, name and UserId, CreateTime, HousingIntroduction,
 * IsCollection, a list of photo strings and a list of configuration entries.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class HouseDetailsBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private String HouseName;
        private String UserPhoto;
        private String UserName;
        private String CreateTime;
        private String CommunityName;
        private String Price;
        private String RentTypeName;
        private String DepartmentName;
        private String RoomName;
        private String PaymenName;
        private String HousingIntroduction;
        private int UserId;
        private int HouseId;
        /**
         * IsCollection is an int, so an unset value reads as 0, the same as an explicit 0.
         */
        private int IsCollection;
        /**
         * Photos and HousingConfigures are separate lists that can each be null, and the getters
         * return the stored lists themselves, so check each list before iterating.
         */
        private List<String> Photos;
        private List<HousingConfiguresBean> HousingConfigures;

        public String getHouseName() { return HouseName; }
        public String getUserPhoto() { return UserPhoto; }
        public String getUserName() { return UserName; }
        public String getCreateTime() { return CreateTime; }
        public String getCommunityName() { return CommunityName; }
        public String getPrice() { return Price; }
        public String getRentTypeName() { return RentTypeName; }
        public String getDepartmentName() { return DepartmentName; }
        public String getRoomName() { return RoomName; }
        public String getPaymenName() { return PaymenName; }
        public String getHousingIntroduction() { return HousingIntroduction; }
        public int getUserId() { return UserId; }
        public int getHouseId() { return HouseId; }
        public int getIsCollection() { return IsCollection; }
        public List<String> getPhotos() { return Photos; }
        public List<HousingConfiguresBean> getHousingConfigures() { return HousingConfigures; }

        /**
         * Each entry stores only a HouseConfigureID and no name; HousingAllocationBean.DataBean
         * pairs a same-named HouseConfigureID with a HouseConfigureName.
         */
        public static class HousingConfiguresBean {
            private int HouseConfigureID;

            public int getHouseConfigureID() { return HouseConfigureID; }
        }
    }
}
