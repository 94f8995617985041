/*
 * Wraps one detail record in Data beside a Result text. The nested DataBean carries the record's
 * anonymity flag, author photo and name, title, content, creation time and three int counters, all
 * exposed through getters only.
 */
package com.telvolor.smhd.model;

public class JianYiParticularsBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private boolean IsAnonymity;
        private String UserPhoto;
        private String SuggestTitle;
        private String SuggestContent;
        private String UserName;
        private String CreateTime;
        /**
         * SupportTotal and OppositionTotal are plain ints kept as received; nothing here keeps
         * them non-negative or ties them to ClickState.
         */
        private int SupportTotal;
        private int OppositionTotal;
        private int ClickState;

        /**
         * The accessor keeps the field's own Is in front of the usual is prefix, so callers must
         * use isIsAnonymity() exactly.
         */
        public boolean isIsAnonymity() { return IsAnonymity; }
        public String getUserPhoto() { return UserPhoto; }
        public String getSuggestTitle() { return SuggestTitle; }
        public String getSuggestContent() { return SuggestContent; }
        public String getUserName() { return UserName; }
        public String getCreateTime() { return CreateTime; }
        public int getSupportTotal() { return SupportTotal; }
        public int getOppositionTotal() { return OppositionTotal; }
        public int getClickState() { return ClickState; }
    }
}
