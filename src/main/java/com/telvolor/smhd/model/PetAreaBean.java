/*
 * Holds a paged list of pet foster listings: Data wraps Records, each with a photo, title,
 * community, price and foster id.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class PetAreaBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String Photo;
            private String PetFosterTitle;
            private String CommunityName;
            /**
             * The price stays text, so sorting by it needs parsing.
             */
            private String Price;
            /**
             * An int id; when absent it reads as 0, which callers cannot tell apart from a real id
             * of 0.
             */
            private int PetFosterId;

            public String getPhoto() { return Photo; }
            public String getPetFosterTitle() { return PetFosterTitle; }
            public String getCommunityName() { return CommunityName; }
            public String getPrice() { return Price; }
            public int getPetFosterId() { return PetFosterId; }
        }
    }
}
