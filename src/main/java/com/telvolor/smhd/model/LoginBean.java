/*
 * Login response with public fields whose toString output includes every field, nesting Data's own
 * text.
 */
package com.telvolor.smhd.model;

public class LoginBean {

    public DataBean Data;
    public String Result;
    public String Message;

    @Override
    public String toString() {
        // String concatenation renders a null Data or a null text field as the word null, so
        // toString never throws on unset fields.
        return "LoginBean{" +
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
        public String RYToken;
        public int IsFirend;

        @Override
        public String toString() {
            // Covers all eight DataBean fields; a field added to DataBean is left out of this text
            // until it is appended here.
            return "DataBean{" +
                    "UserID=" + UserID +
                    ", UserLevel="+UserLevel+"" +
                    ", HeadPortrait='" + HeadPortrait + '\'' +
                    ", RegisterPhone='" + RegisterPhone + '\'' +
                    ", NickName='" + NickName + '\'' +
                    ", UUID='" + UUID + '\'' +
                    ", RYToken='" + RYToken + '\'' +
                    ", IsFirend=" + IsFirend +
                    '}';
        }
    }
}
