/*
 * Detail of one post under Data: AdName, AdIntroduction, the poster's photo, name, id and
 * community, a creation time, an int Type and a Photos list.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class XuanChuanZhanParticularsBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private String AdName;
        private String UserPhoto;
        private String UserName;
        private String CreateTime;
        private String CommunityName;
        private String AdIntroduction;
        /**
         * Type is an int with no values defined here.
         */
        private int Type;
        private int UserId;
        private List<PhotosBean> Photos;

        public String getAdName() { return AdName; }
        public String getUserPhoto() { return UserPhoto; }
        public String getUserName() { return UserName; }
        public String getCreateTime() { return CreateTime; }
        public String getCommunityName() { return CommunityName; }
        public String getAdIntroduction() { return AdIntroduction; }
        public int getType() { return Type; }
        public int getUserId() { return UserId; }
        public List<PhotosBean> getPhotos() { return Photos; }

        public static class PhotosBean {
            /**
             * Each photo entry carries an int VedioType beside its PhotoUrl, like the media
             * entries in WuYeDetailsBean but without a separate preview image field.
             */
            private int VedioType;
            private String PhotoUrl;

            public int getVedioType() { return VedioType; }
            public String getPhotoUrl() { return PhotoUrl; }
        }
    }
}
