/*
 * Wraps Data, which holds a Records list of message entries and a Pageing object with a total page
 * count. Each record has a title, a creation time and content as text, plus int PageNo and KeyId.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class NoticeMessageBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;
        /**
         * Pageing sits beside Records, so the page total comes from getPageing().getPages(), which
         * throws NullPointerException when Pageing is absent.
         */
        private PageingBean Pageing;

        public List<RecordsBean> getRecords() { return Records; }
        public PageingBean getPageing() { return Pageing; }

        public static class RecordsBean {
            private String MessageTitle;
            private String CreateTime;
            private String MessageContent;
            /**
             * PageNo is carried on each record, apart from the Pages total in PageingBean.
             */
            private int PageNo;
            private int KeyId;

            public String getMessageTitle() { return MessageTitle; }
            public String getCreateTime() { return CreateTime; }
            public String getMessageContent() { return MessageContent; }
            public int getPageNo() { return PageNo; }
            public int getKeyId() { return KeyId; }
        }

        public static class PageingBean {
            private int Pages;

            public int getPages() { return Pages; }
        }
    }
}
