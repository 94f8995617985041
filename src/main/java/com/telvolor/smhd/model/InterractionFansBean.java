/*
 * Unpaged response whose Data is a plain list of user entries, each holding an id, display fields
 * and an IsAttention flag.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class InterractionFansBean {

    public List<DataBean> Data;
    public String Result;
    public String Message;

    public static class DataBean {
        public int UserId;
        public String NickName;
        public boolean IsAttention;
        public int AttentionId;
        public String HeadPortrait;
        public String CreateTime;
    }
}
