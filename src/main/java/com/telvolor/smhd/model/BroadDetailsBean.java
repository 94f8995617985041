/*
 * Maps one notice's details under Data: title, poster photo, name and id, time, community name,
 * content, and a list of media items. Each media item has a type number, a photo URL and a picture
 * URL. Only getters exist, so the values can't be changed through this class after filling.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class BroadDetailsBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private String CommunityNoticeName;
        private String UserPhoto;
        private String UserName;
        private String CreateTime;
        private String CommunityName;
        private String NoticeContent;
        private int UserId;
        /**
         * A list here, unlike BroadcastBean, where each record holds a single media object. Code
         * moving between the list view and the details view has to handle both shapes.
         */
        private List<CommunityNoticePhotoBean> CommunityNoticePhoto;

        public String getCommunityNoticeName() { return CommunityNoticeName; }
        public String getUserPhoto() { return UserPhoto; }
        public String getUserName() { return UserName; }
        public String getCreateTime() { return CreateTime; }
        public String getCommunityName() { return CommunityName; }
        public String getNoticeContent() { return NoticeContent; }
        public int getUserId() { return UserId; }
        public List<CommunityNoticePhotoBean> getCommunityNoticePhoto() { return CommunityNoticePhoto; }

        /**
         * Three fields where BroadcastBean's media has two; VedioPic exists only in this variant.
         */
        public static class CommunityNoticePhotoBean {
            private int VedioType;
            private String PhotoUrl;
            private String VedioPic;

            public int getVedioType() { return VedioType; }
            public String getPhotoUrl() { return PhotoUrl; }
            public String getVedioPic() { return VedioPic; }
        }
    }
}
