/*
 * Holds a Result string and a Data object with one notice's CommunityNoticeName, CreateTime and
 * NoticeContent, plus a list of CommunityNoticePhotoBean items, each with PhotoUrl, VedioPic and
 * an int VedioType.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class GongGaoXiangQiang {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private String CommunityNoticeName;
        private String CreateTime;
        private String NoticeContent;
        private List<CommunityNoticePhotoBean> CommunityNoticePhoto;

        public String getCommunityNoticeName() { return CommunityNoticeName; }
        public String getCreateTime() { return CreateTime; }
        public String getNoticeContent() { return NoticeContent; }
        public List<CommunityNoticePhotoBean> getCommunityNoticePhoto() { return CommunityNoticePhoto; }

        public static class CommunityNoticePhotoBean {
            /**
             * VedioType is the only int in this item; it reads 0 when unset, so an unset type
             * looks the same as an explicit 0.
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
