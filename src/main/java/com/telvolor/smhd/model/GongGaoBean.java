/*
 * Holds a Result string and a Data object that wraps Records of notices, each with
 * CommunityNoticeName, NoticeContent, CreateTime and CommunityNoticeId. GongGaoListBean also uses
 * this RecordsBean type for its Records, so changing its fields changes both classes.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class GongGaoBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String CommunityNoticeName;
            private String NoticeContent;
            private String CreateTime;
            private int CommunityNoticeId;

            public String getCommunityNoticeName() { return CommunityNoticeName; }
            public String getNoticeContent() { return NoticeContent; }
            public String getCreateTime() { return CreateTime; }
            public int getCommunityNoticeId() { return CommunityNoticeId; }
        }
    }
}
