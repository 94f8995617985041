/*
 * Wraps Data, whose Records list holds posted entries, each with an author, time, introduction,
 * counters and a ProductPictures list of media items. Every level is Serializable, so the whole
 * tree can be passed as one serialized object. Only CommentCount and Position can be changed after
 * the records are built.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable is declared on each nested type because serializing this object also serializes
 * Data, its Records and their ProductPictures. A member of a non-serializable type would make that
 * fail with NotSerializableException.
 */
public class MyActivityPhotomontBean implements Serializable {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean implements Serializable {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean implements Serializable {
            private int CommentCount;
            private int Position;
            private String UserPhoto;
            private String UserName;
            private String CreateTime;
            private String Introduction;
            private List<ProductPicturesBean> ProductPictures;
            private int ActivityHighlightsId;
            private int UserId;

            public int getCommentCount() { return CommentCount; }
            /**
             * CommentCount and Position are the only fields with setters, so they are the only
             * values a caller can change on a held record; all the others stay as received.
             */
            public void setCommentCount(int CommentCount) { this.CommentCount = CommentCount; }
            public int getPosition() { return Position; }
            public void setPosition(int Position) { this.Position = Position; }
            public String getUserPhoto() { return UserPhoto; }
            public String getUserName() { return UserName; }
            public String getCreateTime() { return CreateTime; }
            public String getIntroduction() { return Introduction; }
            /**
             * Returns the list held in the field itself, null if none was set.
             */
            public List<ProductPicturesBean> getProductPictures() { return ProductPictures; }
            public int getActivityHighlightsId() { return ActivityHighlightsId; }
            public int getUserId() { return UserId; }

            public static class ProductPicturesBean implements Serializable {
                /**
                 * VedioType is an int whose values are not named here; PhotoUrl and VedioPic are
                 * separate texts.
                 */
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
