/*
 * Holds a response whose Data is a list of groups. Each DataBean carries a count, a deleted flag,
 * an id and name, and its own list of AddressBooksBean entries. All three classes only store and
 * return values. Lists are kept by reference, so changes made through a returned list show up in
 * the bean.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class RecommendBean {

    private String Result;
    private String Message;
    /**
     * Null until setData runs, and getData returns the same list object that was set, so callers
     * should check for null before iterating.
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

        /**
         * Count is stored on its own and is not computed from AddressBooks. A group may report
         * Count 5 while holding a list of two entries, and nothing here corrects that.
         */
        private int Count;
        /**
         * Boolean field, so its getter uses the is-prefix form isUserDeleted; it defaults to
         * false.
         */
        private boolean UserDeleted;
        private int UserGroupId;
        private String UserGroupName;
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

        public List<AddressBooksBean> getAddressBooks() {
            return AddressBooks;
        }

        public void setAddressBooks(List<AddressBooksBean> AddressBooks) {
            this.AddressBooks = AddressBooks;
        }

        public static class AddressBooksBean {

            private int AddressBookId;
            private int FUserId;
            /**
             * This UserGroupId is separate from the enclosing group's UserGroupId. Nothing links
             * an entry to the group whose list holds it, so the two can differ.
             */
            private int UserGroupId;
            private String NickName;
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

            @Override
            public String toString() {
                // Ints print bare and Strings in quotes. For example, id 7, user 3, group 2, name
                // "x", IsInGroup 1 and a null portrait print AddressBooksBean{AddressBookId=7,
                // FUserId=3, UserGroupId=2, NickName='x', IsInGroup=1, HeadPortrait='null'}.
                return "AddressBooksBean{" +
                        "AddressBookId=" + AddressBookId +
                        ", FUserId=" + FUserId +
                        ", UserGroupId=" + UserGroupId +
                        ", NickName='" + NickName + '\'' +
                        ", IsInGroup=" + IsInGroup +
                        ", HeadPortrait='" + HeadPortrait + '\'' +
                        '}';
            }
        }
    }
}
