/*
 * Maps a page of post records under Data.Records. Each record has author, text, time, ids, a list
 * of attached media and three counters. CommentCount, IsClick and ClickCount are the only fields
 * with setters, so a caller can change them on a record it already holds. All other fields keep
 * whatever value was filled in.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class AssociationListBean {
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
            private String Content;
            private int CommentCount;
            /**
             * The getter returns this list object itself, so edits made through it change the
             * record. It stays null when nothing fills it.
             */
            private List<ImageBeanVedioBean> SocietyCirclePhotos;
            private int IsClick;
            private int ClickCount;
            private int UserId;
            private int ForumsId;

            public String getUserPhoto() { return UserPhoto; }
            public String getUserName() { return UserName; }
            public String getCreateTime() { return CreateTime; }
            public String getContent() { return Content; }
            public int getCommentCount() { return CommentCount; }
            public void setCommentCount(int CommentCount) { this.CommentCount = CommentCount; }
            public List<ImageBeanVedioBean> getSocietyCirclePhotos() { return SocietyCirclePhotos; }
            public int getIsClick() { return IsClick; }
            /**
             * IsClick and ClickCount are separate fields, and setting one never adjusts the other.
             * Moving IsClick from 0 to 1 leaves ClickCount at, say, 5 until setClickCount(6) is
             * also called.
             */
            public void setIsClick(int IsClick) { this.IsClick = IsClick; }
            public int getClickCount() { return ClickCount; }
            public void setClickCount(int ClickCount) { this.ClickCount = ClickCount; }
            public int getUserId() { return UserId; }
            public int getForumsId() { return ForumsId; }

            /**
             * One media item: a type number, a photo URL and a picture URL. Nothing here decides
             * which URL applies for which type value.
             */
            public static class ImageBeanVedioBean {
                private int VedioType;
                private String PhotoUrl;
                private String VedioPic;

                public int getVedioType() { return VedioType; }
                public String getPhotoUrl() { return PhotoUrl; }
                public String getVedioPic() { return VedioPic; }
            }
        }
    }
}
