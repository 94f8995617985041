/*
 * Maps a list of book categories directly under Data, each with a name and a String code.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CommunityBookClassificationBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String BookCategoryName;
        private String BookCategoryCode;

        public String getBookCategoryName() { return BookCategoryName; }
        public String getBookCategoryCode() { return BookCategoryCode; }
    }
}
