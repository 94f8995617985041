/*
 * Holds a Result, a Message and a nested DataBean as public fields that are read and written
 * directly, without accessors. Unset ints read 0 and unset Strings null.
 */
package com.telvolor.smhd.model;

public class RegisteredBean {

    public String Result;
    public String Message;
    public DataBean Data;

    public static class DataBean {
        public int UserID;
        public String UUID;
        public String RYToken;
        public String HeadPortrait;
        public int UserLevel;
        public String RegisterPhone;
        public int IsFirend;
        public String NickName;
    }
}
