/*
 * Reads one post's detail: author, text, time, counts and SocietyCirclePhotos, a list of picture
 * entries, all directly under Data rather than in a Records list.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class AssociationBBSDetilsBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private String UserPhoto;
        private String UserName;
        private String CreateTime;
        private String Content;
        private int UserId;
        private int ClickCount;
        /**
         * An int, not a boolean, so Gson expects a JSON number here; a true or false value makes
         * it throw.
         */
        private int IsClick;
        /**
         * Read from the key SocietyCirclePhotos, each element becoming an ImageBeanVedioBean; null
         * when absent.
         */
        private List<ImageBeanVedioBean> SocietyCirclePhotos;
        private int CommentCount;

        public String getUserPhoto() { return UserPhoto; }
        public String getUserName() { return UserName; }
        public String getCreateTime() { return CreateTime; }
        public String getContent() { return Content; }
        public int getUserId() { return UserId; }
        public int getClickCount() { return ClickCount; }
        public int getIsClick() { return IsClick; }
        public List<ImageBeanVedioBean> getSocietyCirclePhotos() { return SocietyCirclePhotos; }
        public int getCommentCount() { return CommentCount; }

        /**
         * Same three keys as the picture entries of ActivityJiJinBean, but a separate class, so
         * one cannot be passed where the other is expected.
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
