/*
 * Holds one pet foster listing as a single object: title, poster, community, price, introduction
 * text, a list of photo strings and an int collection flag.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class PetDetailsBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private String PetFosterTitle;
        private String UserPhoto;
        private String UserName;
        private String CreateTime;
        private String CommunityName;
        private String Price;
        private String PFIntroduction;
        private int UserId;
        /**
         * Null rather than empty when the payload has no Photos, so iterate only after a null
         * check.
         */
        private List<String> Photos;
        /**
         * An int flag; when absent it reads as 0.
         */
        private int IsCollection;

        public String getPetFosterTitle() { return PetFosterTitle; }
        public String getUserPhoto() { return UserPhoto; }
        public String getUserName() { return UserName; }
        public String getCreateTime() { return CreateTime; }
        public String getCommunityName() { return CommunityName; }
        public String getPrice() { return Price; }
        public String getPFIntroduction() { return PFIntroduction; }
        public int getUserId() { return UserId; }
        public List<String> getPhotos() { return Photos; }
        public int getIsCollection() { return IsCollection; }
    }
}
