/*
 * Holds a user search result as public fields: Result, Message and a list of users with ids,
 * level, avatar, phone, nickname, UUID, an RYToken and an IsFirend int, each printable through
 * toString.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class FindResultBean {

    public String Result;
    public String Message;
    public List<DataBean> Data;

    @Override
    public String toString() {
        return "FindResultBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }

    public static class DataBean {

        public int UserID;
        public int UserLevel;
        public String HeadPortrait;
        public String RegisterPhone;
        public String NickName;
        public String UUID;
        /**
         * Typed Object, so toString prints whatever its own toString gives, or null when unset.
         */
        public Object RYToken;
        public int IsFirend;

        @Override
        public String toString() {
            return "DataBean{" +
                    "UserID=" + UserID +
                    ", UserLevel=" + UserLevel +
                    ", HeadPortrait='" + HeadPortrait + '\'' +
                    ", RegisterPhone='" + RegisterPhone + '\'' +
                    ", NickName='" + NickName + '\'' +
                    ", UUID='" + UUID + '\'' +
                    ", RYToken=" + RYToken +
                    ", IsFirend=" + IsFirend +
                    '}';
        }
    }
}
