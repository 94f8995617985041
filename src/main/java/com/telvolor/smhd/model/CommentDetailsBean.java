/*
 * Holds one comment's ids, author, time, text and reply count as public mutable fields, and
 * implements Serializable so instances can go through Java object serialization.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;

/**
 * 评论实体
 */

public class CommentDetailsBean implements Serializable {

    /**
     * Each int id reads 0 until assigned, so 0 cannot be told apart from an absent id.
     */
    public int CommentId;
    public String UserPhoto;
    public String UserName;
    public String CreateTime;
    public String ContentText;
    public int ResponseTimes;
    public int DynamicId;
    public int ActivityHighlightsId;
    public int ForumsId;
    public int UserId;
    public int ReplyId;

    @Override
    public String toString() {
        return "CommentDetailsBean{" +
                "CommentId=" + CommentId +
                ", UserPhoto='" + UserPhoto + '\'' +
                ", UserName='" + UserName + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", ContentText='" + ContentText + '\'' +
                ", ResponseTimes=" + ResponseTimes +
                ", DynamicId=" + DynamicId +
                ", UserId=" + UserId +
                ", ReplyId=" + ReplyId +
                '}';
    }
}
