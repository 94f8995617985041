/*
 * Response with Result and Message plus a public DataBean of user profile fields, with no
 * accessors.
 */
package com.telvolor.smhd.model;

public class UserInfoBean {

    public DataBean Data;
    public String Result;
    public String Message;

    public static class DataBean {

        public int UserID;
        public int UserLevel;
        public String HeadPortrait;
        public String RegisterPhone;
        public String NickName;
        public String UUID;
        /**
         * Typed Object, unlike the String in UserInforByIdBean, so callers must cast it.
         */
        public Object RYToken;
        public int IsFirend;
    }
}
