/*
 * Maps one page of comments under Data. Records holds the comments, and Paging holds an overall
 * total for deciding whether more pages remain. Each comment has a nested replies list and a
 * separate reply count. The layout matches AssociationPingLunListBean except that DynamicsId
 * replaces ForumsId, so the two can't share parsing or display code without an adapter.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class BBSDetailsPingLunBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;
        /**
         * Paging is a separate object from Records. When Paging is absent it stays null, and
         * getPaging().getTotal() then throws a NullPointerException.
         */
        private PagingBean Paging;

        public List<RecordsBean> getRecords() { return Records; }
        public PagingBean getPaging() { return Paging; }

        public static class RecordsBean {
            private String UserPhoto;
            private String UserName;
            private String CreateTime;
            private String CommentContent;
            /**
             * This count is independent of the CommentReplys list. For example, 3 here with an
             * empty list is possible, so counts and visible replies must be read from their own
             * fields.
             */
            private int CommentReplyCount;
            private List<CommentReplysBean> CommentReplys;
            private int CommentId;
            private int ReplyId;
            /**
             * DynamicsId is the only field that differs from the matching record in
             * AssociationPingLunListBean.
             */
            private int DynamicsId;
            private int UserId;

            public String getUserPhoto() { return UserPhoto; }
            public String getUserName() { return UserName; }
            public String getCreateTime() { return CreateTime; }
            public String getCommentContent() { return CommentContent; }
            public int getCommentReplyCount() { return CommentReplyCount; }
            public List<CommentReplysBean> getCommentReplys() { return CommentReplys; }
            public int getCommentId() { return CommentId; }
            public int getReplyId() { return ReplyId; }
            public int getDynamicsId() { return DynamicsId; }
            public int getUserId() { return UserId; }

            /**
             * A nested reply holding names, text, a user id and an int flag, with no time or
             * photo.
             */
            public static class CommentReplysBean {
                private int IsTopComment;
                private String UserName;
                private String CommentContent;
                private int UserId;
                private String RUserName;

                public int getIsTopComment() { return IsTopComment; }
                public String getUserName() { return UserName; }
                public String getCommentContent() { return CommentContent; }
                public int getUserId() { return UserId; }
                public String getRUserName() { return RUserName; }
            }
        }

        /**
         * A primitive int, so a missing total reads as 0.
         */
        public static class PagingBean {
            private int Total;

            public int getTotal() { return Total; }
        }
    }
}
