/*
 * Holds a result, a message and a list of interest entries. Each entry carries its own list of
 * user interests, and each user interest has the same four scalar fields as the entry. Data moves
 * only through getters and setters, and no field is validated or derived. Lists are stored and
 * returned by reference, so the caller and the bean share them.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class HobbiesBean {

    private String Result;
    private String Message;
    /**
     * Null until set, so code that iterates it must check for null first.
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

    /**
     * One interest entry: an id, a code, a name, an int choice flag and a nested list of
     * UserInterestsBean.
     */
    public static class DataBean {

        private int InterestsId;
        private String InterestsCode;
        private String InterestsName;
        /**
         * IsChoice is an int rather than a boolean, so any value is accepted. The meaning of each
         * value is not defined here.
         */
        private int IsChoice;
        /**
         * Nesting stops at one level, because UserInterestsBean has no list of its own.
         */
        private List<UserInterestsBean> UserInterests;

        public int getInterestsId() {
            return InterestsId;
        }

        public void setInterestsId(int InterestsId) {
            this.InterestsId = InterestsId;
        }

        public String getInterestsCode() {
            return InterestsCode;
        }

        public void setInterestsCode(String InterestsCode) {
            this.InterestsCode = InterestsCode;
        }

        public String getInterestsName() {
            return InterestsName;
        }

        public void setInterestsName(String InterestsName) {
            this.InterestsName = InterestsName;
        }

        public int getIsChoice() {
            return IsChoice;
        }

        public void setIsChoice(int IsChoice) {
            this.IsChoice = IsChoice;
        }

        public List<UserInterestsBean> getUserInterests() {
            return UserInterests;
        }

        public void setUserInterests(List<UserInterestsBean> UserInterests) {
            this.UserInterests = UserInterests;
        }

        /**
         * Mirrors the outer entry's four scalar fields but is a separate type. An outer DataBean
         * cannot be placed in this list without copying its fields across.
         */
        public static class UserInterestsBean {

            private int InterestsId;
            private String InterestsCode;
            private String InterestsName;
            private int IsChoice;

            public int getInterestsId() {
                return InterestsId;
            }

            public void setInterestsId(int InterestsId) {
                this.InterestsId = InterestsId;
            }

            public String getInterestsCode() {
                return InterestsCode;
            }

            public void setInterestsCode(String InterestsCode) {
                this.InterestsCode = InterestsCode;
            }

            public String getInterestsName() {
                return InterestsName;
            }

            public void setInterestsName(String InterestsName) {
                this.InterestsName = InterestsName;
            }

            public int getIsChoice() {
                return IsChoice;
            }

            public void setIsChoice(int IsChoice) {
                this.IsChoice = IsChoice;
            }
        }
    }
}
