/*
 * Mirrors a comment page with its total: Data holds Paging and Records, and each record nests its
 * own CommentReplys, so Gson builds three levels of objects from one reply.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class ActivityPingLunVideoBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        /**
         * Null when the key is absent, so getPaging().getTotal() then throws a
         * NullPointerException.
         */
        private PagingBean Paging;
        private List<RecordsBean> Records;

        public PagingBean getPaging() { return Paging; }
        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String UserPhoto;
            private String UserName;
            private String CommentContent;
            private String CreateTime;
            /**
             * A separate server field, so it need not match the size of CommentReplys, which is
             * null when that key is absent.
             */
            private int CommentReplyCount;
            private List<CommentReplysBean> CommentReplys;
            /**
             * CommentId, ReplyId, ActivityHighlightsId and UserId read as 0 when absent.
             */
            private int CommentId;
            private int ReplyId;
            private int ActivityHighlightsId;
            private int UserId;

            public String getUserPhoto() { return UserPhoto; }
            public String getUserName() { return UserName; }
            public String getCommentContent() { return CommentContent; }
            public String getCreateTime() { return CreateTime; }
            public int getCommentReplyCount() { return CommentReplyCount; }
            public List<CommentReplysBean> getCommentReplys() { return CommentReplys; }
            public int getCommentId() { return CommentId; }
            public int getReplyId() { return ReplyId; }
            public int getActivityHighlightsId() { return ActivityHighlightsId; }
            public int getUserId() { return UserId; }

            /**
             * A reply inside a comment: RUserName is a second name string beside UserName, and
             * IsTopComment is an int, 0 when absent.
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

        public static class PagingBean {
            private int Total;

            /**
             * Read as an int; 0 when absent.
             */
            public int getTotal() { return Total; }
        }
    }
}
