/*
 * Maps suggestion records under Data.Records. Each has a title, content, support, opposition and
 * comment totals, and an id. The counts are read-only ints that default to 0 when unfilled.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CommitteeListBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String SuggestTitle;
            private String SuggestContent;
            /**
             * SupportTotal and OppositionTotal are independent. Any share shown, such as 3 of 3+1
             * giving 75%, must be computed by the caller, who must also guard against both being
             * 0.
             */
            private int SupportTotal;
            private int OppositionTotal;
            private int CommentTotal;
            private int SuggestId;

            public String getSuggestTitle() { return SuggestTitle; }
            public String getSuggestContent() { return SuggestContent; }
            public int getSupportTotal() { return SupportTotal; }
            public int getOppositionTotal() { return OppositionTotal; }
            public int getCommentTotal() { return CommentTotal; }
            public int getSuggestId() { return SuggestId; }
        }
    }
}
