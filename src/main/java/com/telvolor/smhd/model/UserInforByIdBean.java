/*
 * Response with Result and Message plus a DataBean of one user's profile, including birth date and
 * addresses; all fields are public and have no accessors.
 */
package com.telvolor.smhd.model;

public class UserInforByIdBean {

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
         * Typed String here, so it can be read directly, without the cast that the Object field in
         * UserInfoBean needs.
         */
        public String RYToken;
        public int IsFirend;
        public String DateOfBirth;
        public String HomeAddress;
        public String LocationAddress;
        /**
         * An int like IsFirend; nothing here limits its range.
         */
        public int IsAttention;

        @Override
        public String toString() {
            // Prints all twelve fields, and a null string appears as 'null'.
            return "DataBean{" +
                    "UserID=" + UserID +
                    ", UserLevel=" + UserLevel +
                    ", HeadPortrait='" + HeadPortrait + '\'' +
                    ", RegisterPhone='" + RegisterPhone + '\'' +
                    ", NickName='" + NickName + '\'' +
                    ", UUID='" + UUID + '\'' +
                    ", RYToken='" + RYToken + '\'' +
                    ", IsFirend=" + IsFirend +
                    ", DateOfBirth='" + DateOfBirth + '\'' +
                    ", HomeAddress='" + HomeAddress + '\'' +
                    ", LocationAddress='" + LocationAddress + '\'' +
                    ", IsAttention=" + IsAttention +
                    '}';
        }
    }
}
