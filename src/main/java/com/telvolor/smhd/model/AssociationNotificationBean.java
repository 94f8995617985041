/*
 * Maps notice records under Data.Records. Each has poster photo and name, title, content, time, a
 * job type given as both number and name, an id and two single media objects.
 * SocietyNoticePhotoBean and SheTuanNoticePhotoBean have identical fields and getters but are
 * distinct types, so neither can be passed where the other is expected.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class AssociationNotificationBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String UserPhoto;
            private String UserName;
            private String NoticeTitle;
            private String NoticeContent;
            private String CreateTime;
            /**
             * This is one object, not a list, so a notice carries at most one media item of each
             * kind here. It stays null if not filled.
             */
            private SocietyNoticePhotoBean SocietyNoticePhoto;
            private SheTuanNoticePhotoBean SheTuanNoticePhoto;
            /**
             * JobType and JobTypeName arrive side by side, and nothing checks that the number and
             * the name agree.
             */
            private int JobType;
            private String JobTypeName;
            private int NoticeId;

            public String getUserPhoto() { return UserPhoto; }
            public String getUserName() { return UserName; }
            public String getNoticeTitle() { return NoticeTitle; }
            public String getNoticeContent() { return NoticeContent; }
            public String getCreateTime() { return CreateTime; }
            public SocietyNoticePhotoBean getSocietyNoticePhoto() { return SocietyNoticePhoto; }
            public SheTuanNoticePhotoBean getSheTuanNoticePhoto() { return SheTuanNoticePhoto; }
            public int getJobType() { return JobType; }
            public String getJobTypeName() { return JobTypeName; }
            public int getNoticeId() { return NoticeId; }
        }

        /**
         * Field for field this matches SocietyNoticePhotoBean. Changing one shape without the
         * other makes the two record fields map differently.
         */
        public static class SheTuanNoticePhotoBean {
            private String PhotoUrl;
            private int VedioType;
            private String VedioPic;

            public String getPhotoUrl() { return PhotoUrl; }
            public int getVedioType() { return VedioType; }
            public String getVedioPic() { return VedioPic; }
        }

        /**
         * Same three fields as SheTuanNoticePhotoBean: photo URL, int type and picture URL.
         */
        public static class SocietyNoticePhotoBean {
            private String PhotoUrl;
            private int VedioType;
            private String VedioPic;

            public String getPhotoUrl() { return PhotoUrl; }
            public int getVedioType() { return VedioType; }
            public String getVedioPic() { return VedioPic; }
        }
    }
}
