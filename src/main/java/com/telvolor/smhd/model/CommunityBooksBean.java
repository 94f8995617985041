/*
 * Maps a list of books directly under Data, each with a photo, a title and a numeric id.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CommunityBooksBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String Photo;
        private String CommunityBookTitle;
        private int CommunityBookId;

        public String getPhoto() { return Photo; }
        public String getCommunityBookTitle() { return CommunityBookTitle; }
        public int getCommunityBookId() { return CommunityBookId; }
    }
}
