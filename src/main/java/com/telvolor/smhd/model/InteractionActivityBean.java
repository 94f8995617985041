/*
 * Holds a result, a message and one page of group-application records with paging counters, all in
 * public fields with no accessors.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class InteractionActivityBean {

    public String Result;
    public String Message;
    public DataBean Data;

    public static class DataBean {

        public PageingBean Pageing;
        public List<RecordsBean> Records;

        /**
         * Paging values are stored as given, and no check ties Pages, PageIndex, PageSize and
         * Total together.
         */
        public static class PageingBean {

            public int PageSize;
            public int PageIndex;
            public int Pages;
            public int Total;
            public int ReadCount;
        }

        public static class RecordsBean {

            public int ApplyGroupId;
            /**
             * IsReaded and IsDelete are booleans while IsAgree is an int, so an unset value reads
             * false for the first two and 0 for IsAgree.
             */
            public boolean IsReaded;
            public int GroupId;
            public String GroupName;
            public String HeadPortrait;
            public String NickName;
            public int MangerUserId;
            public String ConfirmTime;
            public int ApplyUserId;
            public int MessageType;
            public boolean IsDelete;
            public String UserGroupImg;
            public int IsAgree;
            public String VerifyMessage;
            public String CreateTime;
        }
    }
}
