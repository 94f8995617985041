/*
 * Holds one comment's details under Data: the author's photo and name, the creation time and the
 * comment text.
 */
package com.telvolor.smhd.model;

public class AssociationDetailsBean {
    private DataBean Data;
    /**
     * Result has no getter, so ordinary calls can't read it. Only something that reads private
     * fields directly can.
     */
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private String UserPhoto;
        private String UserName;
        private String CreateTime;
        private String CommentContent;

        public String getUserPhoto() { return UserPhoto; }
        public String getUserName() { return UserName; }
        public String getCreateTime() { return CreateTime; }
        public String getCommentContent() { return CommentContent; }
    }
}
