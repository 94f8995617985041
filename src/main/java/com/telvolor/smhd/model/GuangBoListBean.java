/*
 * The outer class stores only a Result string, while the nested DataBean, RecordsBean and
 * CommunityNoticePhotoBean are static types that can be used on their own. A RecordsBean carries
 * notice name, content, NoticeType, CommunityNoticeId and a single CommunityNoticePhotoBean,
 * whereas GongGaoXiangQiang holds its photos as a list.
 */
package com.telvolor.smhd.model;

public class GuangBoListBean {
    private String Result;

    public static class DataBean {

        public static class RecordsBean {
            private String CommunityNoticeName;
            private CommunityNoticePhotoBean CommunityNoticePhoto;
            private String NoticeContent;
            private int NoticeType;
            private int CommunityNoticeId;

            public String getCommunityNoticeName() { return CommunityNoticeName; }
            public CommunityNoticePhotoBean getCommunityNoticePhoto() { return CommunityNoticePhoto; }
            public String getNoticeContent() { return NoticeContent; }
            public int getNoticeType() { return NoticeType; }
            public int getCommunityNoticeId() { return CommunityNoticeId; }

            /**
             * This is a separate type from GongGaoXiangQiang's CommunityNoticePhotoBean even
             * though the fields match, so instances of one cannot be passed where the other is
             * expected.
             */
            public static class CommunityNoticePhotoBean {
                private String PhotoUrl;
                private String VedioPic;
                private int VedioType;

                public String getPhotoUrl() { return PhotoUrl; }
                public String getVedioPic() { return VedioPic; }
                public int getVedioType() { return VedioType; }
            }
        }
    }
}
