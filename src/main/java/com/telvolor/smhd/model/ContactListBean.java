/*
 * Holds a contact lookup result as public fields: Result and Message strings plus a DataBean that
 * splits users into AUsers entries with ids, avatars and an IsFirend int, and BUsers entries with
 * only name and phone. Each level overrides toString, so printing the outer object prints the
 * whole tree.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class ContactListBean{

    public String Result;
    public String Message;
    public DataBean Data;

    @Override
    public String toString() {
        // Data is joined through string concatenation, which calls DataBean.toString or prints
        // null when Data is unset.
        return "ContactListBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }

    public static class DataBean {

        /**
         * BCount and ACount are stored apart from the two lists and are never compared with their
         * sizes.
         */
        public int BCount;
        public int ACount;
        public List<BUsersBean> BUsers;
        public List<AUsersBean> AUsers;

        @Override
        public String toString() {
            // Each list prints through its own toString, which prints every element in turn; the
            // order is BUsers, AUsers, then the two counts.
            return "DataBean{" +
                    "BUsers=" + BUsers +
                    ", AUsers=" + AUsers +
                    ", BCount=" + BCount +
                    ", ACount=" + ACount +
                    '}';
        }

        public static class AUsersBean{

            public String UserName;
            public String Phone;
            public int UserID;
            public String HeadPortrait;
            public String NickName;
            public int IsFirend;

            @Override
            public String toString() {
                return "AUsersBean{" +
                        "UserName='" + UserName + '\'' +
                        ", Phone='" + Phone + '\'' +
                        ", UserID=" + UserID +
                        ", HeadPortrait='" + HeadPortrait + '\'' +
                        ", NickName='" + NickName + '\'' +
                        ", IsFirend=" + IsFirend +
                        '}';
            }
        }

        public static class BUsersBean{

            public String UserName;
            public String Phone;

            @Override
            public String toString() {
                return "BUsersBean{" +
                        "UserName='" + UserName + '\'' +
                        ", Phone='" + Phone + '\'' +
                        '}';
            }
        }
    }

}
