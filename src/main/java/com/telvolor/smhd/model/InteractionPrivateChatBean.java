/*
 * Paged response of group-related records: Result and Message text, then Data with a Pageing block
 * and a Records list, every field public with no accessors or checks.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class InteractionPrivateChatBean {

    public DataBean Data;
    public String Result;
    public String Message;

    public static class DataBean {

        public PageingBean Pageing;
        public List<RecordsBean> Records;

        public static class PageingBean {

            public int PageSize;
            public int PageIndex;
            public int ReadCount;
            public int Total;
            public int Pages;
        }

        /**
         * GroupId and ApplyGroupId are separate ints that nothing here ties together, and the
         * IsDelete and IsReaded flags stay false when unset.
         */
        public static class RecordsBean {

            public int ApplyGroupId;
            public int ApplyUserId;
            public int IsAgree;
            public String ConfirmTime;
            public int MessageType;
            public boolean IsDelete;
            public String NickName;
            public String GroupName;
            public int GroupId;

            public int MangerUserId;
            public String CreateTime;
            public String UserGroupImg;
            public String HeadPortrait;
            public boolean IsReaded;
            public String VerifyMessage;//验证的消息
        }
    }
}
