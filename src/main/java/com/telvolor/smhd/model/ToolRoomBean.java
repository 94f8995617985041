/*
 * Summary rows of tools under Data.Records: photo, tool name, DailyPrice as a string, owner photo
 * and name, and an int ComToolsId, which is the only id on the row.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class ToolRoomBean {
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
            private String UserPhoto;
            private String UserName;
            private int ComToolsId;

            public String getPhoto() { return Photo; }
            public String getToolsName() { return ToolsName; }
            public String getDailyPrice() { return DailyPrice; }
            public String getUserPhoto() { return UserPhoto; }
            public String getUserName() { return UserName; }
            public int getComToolsId() { return ComToolsId; }
        }
    }
}
