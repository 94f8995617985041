/*
 * Public fields hold a Result, a Message and a list of entries, each with ids, display strings, a
 * time string and a boolean flag.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class AttentionBean {

    public String Result;
    public String Message;
    public List<DataBean> Data;

    public static class DataBean {
        public int AttentionId;
        public String HeadPortrait;
        public String NickName;
        public int UserId;
        public boolean IsAttention;
        public String CreateTime;
    }
}
