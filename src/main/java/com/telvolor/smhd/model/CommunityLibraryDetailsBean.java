/*
 * Maps one book's details under Data: title, owner photo, name and id, time, community name,
 * price, minimum borrow days, introduction, state, photo URLs and a collection flag. Every field
 * is read-only, and unfilled strings return null while unfilled ints return 0.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CommunityLibraryDetailsBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private String CommunityBookTitle;
        private String UserPhoto;
        private String UserName;
        private String CreateTime;
        private String CommunityName;
        private String Price;
        /**
         * MinBorrowDays and Price are both Strings, so any number math needs parsing that copes
         * with non-numeric text.
         */
        private String MinBorrowDays;
        private String ComBookIntroduction;
        private int UserId;
        private int State;
        /**
         * Plain strings rather than media objects, unlike the photo lists elsewhere. It stays null
         * when not filled.
         */
        private List<String> Photos;
        /**
         * An int flag rather than a boolean, so values other than 0 or 1 pass through unchanged.
         */
        private int IsCollection;

        public String getCommunityBookTitle() { return CommunityBookTitle; }
        public String getUserPhoto() { return UserPhoto; }
        public String getUserName() { return UserName; }
        public String getCreateTime() { return CreateTime; }
        public String getCommunityName() { return CommunityName; }
        public String getPrice() { return Price; }
        public String getMinBorrowDays() { return MinBorrowDays; }
        public String getComBookIntroduction() { return ComBookIntroduction; }
        public int getUserId() { return UserId; }
        public int getState() { return State; }
        public List<String> getPhotos() { return Photos; }
        public int getIsCollection() { return IsCollection; }
    }
}
