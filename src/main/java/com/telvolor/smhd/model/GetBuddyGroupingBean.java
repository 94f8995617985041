/*
 * Holds a contact grouping result as public fields: a list of groups, each with an id, name,
 * Count, UserDeleted flag and a list of address book entries. Printing the outer object walks the
 * whole tree through the nested toString methods.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class GetBuddyGroupingBean {

    public String Result;
    public String Message;
    public List<DataBean> Data;

    @Override
    public String toString() {
        return "GetBuddyGroupingBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }

    public static class DataBean {

        public int UserGroupId;
        public String UserGroupName;
        /**
         * Stored as given and never compared with AddressBooks.size(), so a group can report a
         * Count that differs from its list.
         */
        public int Count;
        public boolean UserDeleted;
        public List<AddressBooksBean> AddressBooks;

        @Override
        public String toString() {
            return "DataBean{" +
                    "UserGroupId=" + UserGroupId +
                    ", UserGroupName='" + UserGroupName + '\'' +
                    ", Count=" + Count +
                    ", UserDeleted=" + UserDeleted +
                    ", AddressBooks=" + AddressBooks +
                    '}';
        }

        public static class AddressBooksBean {

            public int AddressBookId;
            public int FUserId;
            public int UserGroupId;
            public String NickName;
            public int IsInGroup;
            public String HeadPortrait;
            /**
             * Lower-case boolean that starts false; toString prints it along with the other
             * fields.
             */
            public boolean isSelect;

            @Override
            public String toString() {
                return "AddressBooksBean{" +
                        "AddressBookId=" + AddressBookId +
                        ", FUserId=" + FUserId +
                        ", UserGroupId=" + UserGroupId +
                        ", NickName='" + NickName + '\'' +
                        ", IsInGroup=" + IsInGroup +
                        ", HeadPortrait='" + HeadPortrait + '\'' +
                        ", isSelect=" + isSelect +
                        '}';
            }
        }
    }
}
