/*
 * One tool's detail under Data: owner name, id, photo and community, tool name, creation time,
 * DailyPrice and ToolsDetail as strings, a Photos list of strings and an IsCollection int.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class ToolRoomDetailsBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private String UserName;
        private int UserId;
        private String ToolsName;
        private String UserPhoto;
        private String CreateTime;
        private String CommunityName;
        private String DailyPrice;
        private String ToolsDetail;
        /**
         * Photos is a plain list of strings, unlike the nested photo beans elsewhere; it is null
         * when never set, so check before iterating.
         */
        private List<String> Photos;
        private int IsCollection;

        public String getUserName() { return UserName; }
        public int getUserId() { return UserId; }
        public String getToolsName() { return ToolsName; }
        public String getUserPhoto() { return UserPhoto; }
        public String getCreateTime() { return CreateTime; }
        public String getCommunityName() { return CommunityName; }
        public String getDailyPrice() { return DailyPrice; }
        public String getToolsDetail() { return ToolsDetail; }
        public List<String> getPhotos() { return Photos; }
        public int getIsCollection() { return IsCollection; }
    }
}
