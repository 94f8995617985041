/*
 * Wraps Data, whose Records list holds tool entries, each with a photo, a name and a daily price
 * as text, plus int IsRent, State, ComToolsId and UserId.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class MyToolRoomBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String Photo;
            private String ToolsName;
            private String DailyPrice;
            /**
             * IsRent and State are separate ints whose values are not named here; DailyPrice is
             * text and needs parsing for any arithmetic.
             */
            private int IsRent;
            private int State;
            private int ComToolsId;
            private int UserId;

            public String getPhoto() { return Photo; }
            public String getToolsName() { return ToolsName; }
            public String getDailyPrice() { return DailyPrice; }
            public int getIsRent() { return IsRent; }
            public int getState() { return State; }
            public int getComToolsId() { return ComToolsId; }
            public int getUserId() { return UserId; }
        }
    }
}
