/*
 * Response listing groups, each with a count and its nested AddressBooks entries.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class InvationNewMemberBean {

    public String Result;
    public String Message;
    public List<DataBean> Data;

    public static class DataBean {

        public int UserGroupId;
        public String UserGroupName;
        public int Count;
        public boolean UserDeleted;
        public List<AddressBooksBean> AddressBooks;

        public static class AddressBooksBean {

            public int AddressBookId;
            public int FUserId;
            public String NickName;
            public int IsInGroup;
            public String HeadPortrait;
            public int UserGroupId;

            /**
             * Unlike its neighbours this public flag is lower camel case; it starts false and
             * nothing here sets it.
             */
            public boolean isSelect;
        }
    }
}
