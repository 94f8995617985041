/*
 * Holds a paged list of ads: Data wraps Records, each with the poster's name and photo, ad name,
 * introduction, photo, an int type and an id.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class QueryTheADBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String UserPhoto;
            private String UserName;
            private String AdName;
            private String AdIntroduction;
            private String Photo;
            private int Type;
            private int AdId;

            public String getUserPhoto() { return UserPhoto; }
            public String getUserName() { return UserName; }
            public String getAdName() { return AdName; }
            public String getAdIntroduction() { return AdIntroduction; }
            public String getPhoto() { return Photo; }
            public int getType() { return Type; }
            /**
             * Type is the only settable field, so a caller can retag an ad record in place after
             * loading; an unset, absent type reads as 0.
             */
            public void setType(int Type) { this.Type = Type; }
            public int getAdId() { return AdId; }
        }
    }
}
