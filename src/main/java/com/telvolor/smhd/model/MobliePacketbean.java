/*
 * Models a response whose Data is a list of groups. Each group carries an id, a name, a count, a
 * deletion flag and its own list of AddressBooksBean entries. Values move in and out only by
 * reference through plain getters and setters. No class here copies lists, fills defaults for null
 * or implements Serializable.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class MobliePacketbean {

    private String Result;
    private String Message;
    /**
     * A list rather than a single object, unlike the Data fields in MessageRefreshBean and
     * MineMyBean; it stays null until setData runs.
     */
    private List<DataBean> Data;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int UserGroupId;
        private String UserGroupName;
        /**
         * Kept separately from AddressBooks; nothing here keeps Count equal to
         * AddressBooks.size().
         */
        private int Count;
        /**
         * Its getter is isUserDeleted, so bean introspection names the property userDeleted.
         */
        private boolean UserDeleted;
        private List<AddressBooksBean> AddressBooks;

        public int getUserGroupId() {
            return UserGroupId;
        }

        public void setUserGroupId(int UserGroupId) {
            this.UserGroupId = UserGroupId;
        }

        public String getUserGroupName() {
            return UserGroupName;
        }

        public void setUserGroupName(String UserGroupName) {
            this.UserGroupName = UserGroupName;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public boolean isUserDeleted() {
            return UserDeleted;
        }

        public void setUserDeleted(boolean UserDeleted) {
            this.UserDeleted = UserDeleted;
        }

        /**
         * Returns the stored list itself, so edits through it change this group's entries.
         */
        public List<AddressBooksBean> getAddressBooks() {
            return AddressBooks;
        }

        public void setAddressBooks(List<AddressBooksBean> AddressBooks) {
            this.AddressBooks = AddressBooks;
        }

        /**
         * Each entry holds its own UserGroupId; nothing here checks that it matches the enclosing
         * group's UserGroupId.
         */
        public static class AddressBooksBean {

            private int AddressBookId;
            private int FUserId;
            private int UserGroupId;
            private String NickName;
            /**
             * An int flag, so any value is stored; 0 is the default.
             */
            private int IsInGroup;
            private String HeadPortrait;

            public int getAddressBookId() {
                return AddressBookId;
            }

            public void setAddressBookId(int AddressBookId) {
                this.AddressBookId = AddressBookId;
            }

            public int getFUserId() {
                return FUserId;
            }

            public void setFUserId(int FUserId) {
                this.FUserId = FUserId;
            }

            public int getUserGroupId() {
                return UserGroupId;
            }

            public void setUserGroupId(int UserGroupId) {
                this.UserGroupId = UserGroupId;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public int getIsInGroup() {
                return IsInGroup;
            }

            public void setIsInGroup(int IsInGroup) {
                this.IsInGroup = IsInGroup;
            }

            public String getHeadPortrait() {
                return HeadPortrait;
            }

            public void setHeadPortrait(String HeadPortrait) {
                this.HeadPortrait = HeadPortrait;
            }
        }
    }
}
