/*
 * Maps notice records under Data.Records. Each record has a title, content, an id and one media
 * object. Callers can use the id to look up the fuller details that BroadDetailsBean maps, though
 * nothing here links the two classes directly.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class BroadcastBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            /**
             * A single object rather than a list. It stays null if a record comes without media,
             * so readers must check before calling its getters.
             */
            private CommunityNoticePhotoBean CommunityNoticePhoto;
            private String CommunityNoticeName;
            private String NoticeContent;
            private int CommunityNoticeId;

            public CommunityNoticePhotoBean getCommunityNoticePhoto() { return CommunityNoticePhoto; }
            public String getCommunityNoticeName() { return CommunityNoticeName; }
            public String getNoticeContent() { return NoticeContent; }
            public int getCommunityNoticeId() { return CommunityNoticeId; }

            /**
             * Only a type number and a photo URL. It has no VedioPic, unlike the media class in
             * BroadDetailsBean.
             */
            public static class CommunityNoticePhotoBean {
                private int VedioType;
                private String PhotoUrl;

                public int getVedioType() { return VedioType; }
                public String getPhotoUrl() { return PhotoUrl; }
            }
        }
    }
}
