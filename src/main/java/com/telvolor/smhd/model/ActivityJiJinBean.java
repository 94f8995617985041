/*
 * Mirrors a reply whose Data.Records rows each carry a poster's name and photo, text, a comment
 * count and a list of ProductPictures; Gson fills each level by exact field name.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class ActivityJiJinBean {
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
            private String Introduction;
            /**
             * The server's figure, not the size of any list held here.
             */
            private int CommentCount;
            /**
             * Null when the key is missing; each element is read as a ProductPicturesBean.
             */
            private List<ProductPicturesBean> ProductPictures;
            private int ActivityHighlightsId;
            private int UserId;

            public String getUserPhoto() { return UserPhoto; }
            public String getUserName() { return UserName; }
            public String getCreateTime() { return CreateTime; }
            public String getIntroduction() { return Introduction; }
            public int getCommentCount() { return CommentCount; }
            public List<ProductPicturesBean> getProductPictures() { return ProductPictures; }
            public int getActivityHighlightsId() { return ActivityHighlightsId; }
            public int getUserId() { return UserId; }

            /**
             * VedioType, an int that is 0 when absent, sits beside the strings PhotoUrl and
             * VedioPic.
             */
            public static class ProductPicturesBean {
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
