/*
 * Comment list under Data.Records: each comment has its author's photo, name and id, a creation
 * time, the content, a CommentId, an IsTopComment int and RUserName, all read-only through
 * getters.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class VideoHuiFuListBean {
    private String Result;
    private DataBean Data;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String UserPhoto;
            private String UserName;
            private String CreateTime;
            private int IsTopComment;
            /**
             * A second user name alongside UserName; like the other strings it reads null when
             * absent, so display code should check before use.
             */
            private String RUserName;
            private String CommentContent;
            private int UserId;
            private int CommentId;

            public String getUserPhoto() { return UserPhoto; }
            public String getUserName() { return UserName; }
            public String getCreateTime() { return CreateTime; }
            public int getIsTopComment() { return IsTopComment; }
            public String getRUserName() { return RUserName; }
            public String getCommentContent() { return CommentContent; }
            public int getUserId() { return UserId; }
            public int getCommentId() { return CommentId; }
        }
    }
}
