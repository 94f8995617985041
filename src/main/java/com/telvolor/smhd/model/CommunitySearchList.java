/*
 * Holds a Result string and a Data object that wraps Records of dynamics entries: user photo, name
 * and UserId, CreateTime, DynamicsContent, a list of photo strings, CommunityName, SupportTotal,
 * CommentTotal and DynamicsId. Callers read getData().getRecords(), which throws
 * NullPointerException if Data is null.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CommunitySearchList {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String UserPhoto;
            private String UserName;
            private String CreateTime;
            private String DynamicsContent;
            /**
             * DynamicsPhotos has no initializer and can be null or empty regardless of
             * DynamicsContent, so check both null and size before indexing into it.
             */
            private List<String> DynamicsPhotos;
            private String CommunityName;
            private int UserId;
            private int SupportTotal;
            private int CommentTotal;
            private int DynamicsId;

            public String getUserPhoto() { return UserPhoto; }
            public String getUserName() { return UserName; }
            public String getCreateTime() { return CreateTime; }
            public String getDynamicsContent() { return DynamicsContent; }
            public List<String> getDynamicsPhotos() { return DynamicsPhotos; }
            public String getCommunityName() { return CommunityName; }
            public int getUserId() { return UserId; }
            public int getSupportTotal() { return SupportTotal; }
            public int getCommentTotal() { return CommentTotal; }
            public int getDynamicsId() { return DynamicsId; }
        }
    }
}
