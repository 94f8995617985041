/*
 * Holds a paged list of activity video records: a result string, a message string and a DataBean
 * with paging numbers and a list of records. Each level has plain getters and setters. The outer
 * bean, DataBean and RecordsBean override toString, so printing the outer bean walks down into its
 * data and each record. PagingBean has no toString of its own, so it prints in Object's default
 * form of class name and hash code. No value is computed or checked, and every field returns what
 * its setter stored or the Java default.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class ActivityVideoBean {
    private String Result;
    private String Message;
    private DataBean Data;

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    /**
     * Builds text by string concatenation, so a null field appears as null. For example, with
     * Result "OK" and Message and Data unset, the output is ActivityVideoBean{Result='OK',
     * Message='null', Data=null}. A non-null Data is rendered through DataBean.toString.
     */
    @Override
    public String toString() {
        return "ActivityVideoBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }

    /**
     * Static nested class holding one page: the paging numbers and the records on that page, both
     * null until set.
     */
    public static class DataBean {
        private PagingBean Paging;
        private List<RecordsBean> Records;

        public PagingBean getPaging() {
            return Paging;
        }

        public void setPaging(PagingBean paging) {
            Paging = paging;
        }

        /**
         * Returns the stored list itself. It is null until setRecords is called, so callers that
         * iterate it need a null check.
         */
        public List<RecordsBean> getRecords() {
            return Records;
        }

        public void setRecords(List<RecordsBean> records) {
            Records = records;
        }

        /**
         * Paging prints in Object's default class-name-and-hash form because PagingBean does not
         * override toString. Records prints through the list's own toString, which for the
         * standard list classes shows each RecordsBean's toString inside brackets.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "Paging=" + Paging +
                    ", Records=" + Records +
                    '}';
        }

        /**
         * Total, PageIndex, PageSize and Pages are four separate ints. Pages is not derived from
         * Total and PageSize here: Total 25 with PageSize 10 does not make Pages 3 unless
         * setPages(3) is called.
         */
        public static class PagingBean {
            private int Total;
            private int PageIndex;
            private int PageSize;
            private int Pages;

            public int getTotal() {
                return Total;
            }

            public void setTotal(int total) {
                Total = total;
            }

            public int getPageIndex() {
                return PageIndex;
            }

            public void setPageIndex(int pageIndex) {
                PageIndex = pageIndex;
            }

            public int getPageSize() {
                return PageSize;
            }

            public void setPageSize(int pageSize) {
                PageSize = pageSize;
            }

            public int getPages() {
                return Pages;
            }

            public void setPages(int pages) {
                Pages = pages;
            }
        }

        /**
         * One video record. The ids and counts are plain ints that read 0 when unset, and the text
         * and URL fields are strings that read null.
         */
        public static class RecordsBean {
            private int PhotoId;
            private int ActivityHighlightsId;
            private String PhotoUrl;
            private String CreateTime;
            /**
             * VedioType and SourceType are ints accepted without range checks, so each value is
             * interpreted only by the code that reads it.
             */
            private int VedioType;
            private String VedioPic;
            private int SourceType;
            private int UserId;
            private String NickName;
            /**
             * headpic is the only lower-case field name in this class. Its setter writes
             * this.headpic because the parameter has the same name and would otherwise shadow the
             * field.
             */
            private String headpic;
            private int ActivityId;
            private int LookCount;
            private int CommentCount;
            private int ClickCount;
            private String Introduction;
            private String ActivityName;
            private int IsClick;

            public int getPhotoId() {
                return PhotoId;
            }

            public void setPhotoId(int photoId) {
                PhotoId = photoId;
            }

            public int getActivityHighlightsId() {
                return ActivityHighlightsId;
            }

            public void setActivityHighlightsId(int activityHighlightsId) {
                ActivityHighlightsId = activityHighlightsId;
            }

            public String getPhotoUrl() {
                return PhotoUrl;
            }

            public void setPhotoUrl(String photoUrl) {
                PhotoUrl = photoUrl;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public int getVedioType() {
                return VedioType;
            }

            public void setVedioType(int vedioType) {
                VedioType = vedioType;
            }

            public String getVedioPic() {
                return VedioPic;
            }

            public void setVedioPic(String vedioPic) {
                VedioPic = vedioPic;
            }

            public int getSourceType() {
                return SourceType;
            }

            public void setSourceType(int sourceType) {
                SourceType = sourceType;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int userId) {
                UserId = userId;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String nickName) {
                NickName = nickName;
            }

            public String getHeadpic() {
                return headpic;
            }

            public void setHeadpic(String headpic) {
                this.headpic = headpic;
            }

            public int getActivityId() {
                return ActivityId;
            }

            public void setActivityId(int activityId) {
                ActivityId = activityId;
            }

            public int getLookCount() {
                return LookCount;
            }

            public void setLookCount(int lookCount) {
                LookCount = lookCount;
            }

            public int getCommentCount() {
                return CommentCount;
            }

            public void setCommentCount(int commentCount) {
                CommentCount = commentCount;
            }

            public int getClickCount() {
                return ClickCount;
            }

            public void setClickCount(int clickCount) {
                ClickCount = clickCount;
            }

            public String getIntroduction() {
                return Introduction;
            }

            public void setIntroduction(String introduction) {
                Introduction = introduction;
            }

            public String getActivityName() {
                return ActivityName;
            }

            public void setActivityName(String activityName) {
                ActivityName = activityName;
            }

            public int getIsClick() {
                return IsClick;
            }

            public void setIsClick(int isClick) {
                IsClick = isClick;
            }

            /**
             * Lists every field in declaration order and quotes the string fields, so an unset
             * string appears as 'null' inside quotes.
             */
            @Override
            public String toString() {
                return "RecordsBean{" +
                        "PhotoId=" + PhotoId +
                        ", ActivityHighlightsId=" + ActivityHighlightsId +
                        ", PhotoUrl='" + PhotoUrl + '\'' +
                        ", CreateTime='" + CreateTime + '\'' +
                        ", VedioType=" + VedioType +
                        ", VedioPic='" + VedioPic + '\'' +
                        ", SourceType=" + SourceType +
                        ", UserId=" + UserId +
                        ", NickName='" + NickName + '\'' +
                        ", headpic='" + headpic + '\'' +
                        ", ActivityId=" + ActivityId +
                        ", LookCount=" + LookCount +
                        ", CommentCount=" + CommentCount +
                        ", ClickCount=" + ClickCount +
                        ", Introduction='" + Introduction + '\'' +
                        ", ActivityName='" + ActivityName + '\'' +
                        ", IsClick=" + IsClick +
                        '}';
            }
        }
    }
}
