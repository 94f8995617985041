/*
 * Wraps one notice in Data beside a Result text. The notice holds a title, the author's photo, id
 * and name, a job type as an int and as text, a creation time, content, and two photo lists.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class NotificationDetailsBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private String NoticeTitle;
        private String UserPhoto;
        private int UserId;
        private String UserName;
        /**
         * JobType is a raw int held beside its own JobTypeName text; nothing here keeps the two
         * consistent.
         */
        private int JobType;
        private String JobTypeName;
        private String CreateTime;
        private String NoticeContent;
        /**
         * SocietyNoticePhotos and SheTuanNoticePhotos have the same fields but distinct element
         * types, so code showing photos must read each list on its own and cannot add entries of
         * one to the other without conversion.
         */
        private List<SocietyNoticePhotosBean> SocietyNoticePhotos;
        private List<SheTuanNoticePhotosBean> SheTuanNoticePhotos;

        public String getNoticeTitle() { return NoticeTitle; }
        public String getUserPhoto() { return UserPhoto; }
        public int getUserId() { return UserId; }
        public String getUserName() { return UserName; }
        public int getJobType() { return JobType; }
        public String getJobTypeName() { return JobTypeName; }
        public String getCreateTime() { return CreateTime; }
        public String getNoticeContent() { return NoticeContent; }
        /**
         * Both list getters return the field itself, null if that list was never set.
         */
        public List<SocietyNoticePhotosBean> getSocietyNoticePhotos() { return SocietyNoticePhotos; }
        public List<SheTuanNoticePhotosBean> getSheTuanNoticePhotos() { return SheTuanNoticePhotos; }

        /**
         * Same fields as SocietyNoticePhotosBean below, VedioType, PhotoUrl and VedioPic, but a
         * separate type.
         */
        public static class SheTuanNoticePhotosBean {
            private int VedioType;
            private String PhotoUrl;
            private String VedioPic;

            public int getVedioType() { return VedioType; }
            public String getPhotoUrl() { return PhotoUrl; }
            public String getVedioPic() { return VedioPic; }
        }

        public static class SocietyNoticePhotosBean {
            private int VedioType;
            private String PhotoUrl;
            private String VedioPic;

            public int getVedioType() { return VedioType; }
            public String getPhotoUrl() { return PhotoUrl; }
            public String getVedioPic() { return VedioPic; }
        }
    }
}
