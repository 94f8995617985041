/*
 * Holds a response with Result, Message and one DataBean of user details, using private fields
 * with getters and setters. Most values are ints or Strings, but four are typed Object. Whatever
 * value is set for those is stored as is, and callers must check its type before use.
 */
package com.telvolor.smhd.model;

public class RegisteredPhoneBean {

    private String Result;
    private String Message;
    /**
     * Null until setData runs, so reading getData().getUserID() on a new instance throws a
     * NullPointerException.
     */
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested class whose getters are declared in a different order from the fields, which
     * does not change behavior. Int fields such as UserLevel and Sex default to 0, so an unset
     * value cannot be told apart from an explicit 0.
     */
    public static class DataBean {

        private int UserID;
        private String UUID;
        private String RYToken;
        private String HeadPortrait;
        private int UserLevel;
        private String RegisterPhone;
        /**
         * IsFirend and IsAttention are ints, not booleans, so callers compare them to numbers. No
         * range is enforced.
         */
        private int IsFirend;
        /**
         * HomeAddress is typed Object, so its setter accepts any value, for example a String or a
         * Map, and getHomeAddress returns it unchanged. Reading it as a String needs an instanceof
         * check first to avoid a ClassCastException. DateOfBirth, LocationAddress and
         * UserInterests behave the same way.
         */
        private Object HomeAddress;
        private Object DateOfBirth;
        private Object LocationAddress;
        private int IsAttention;
        private Object UserInterests;
        private int Sex;
        private String NickName;

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public int getUserLevel() {
            return UserLevel;
        }

        public void setUserLevel(int UserLevel) {
            this.UserLevel = UserLevel;
        }

        public String getHeadPortrait() {
            return HeadPortrait;
        }

        public void setHeadPortrait(String HeadPortrait) {
            this.HeadPortrait = HeadPortrait;
        }

        public String getRegisterPhone() {
            return RegisterPhone;
        }

        public void setRegisterPhone(String RegisterPhone) {
            this.RegisterPhone = RegisterPhone;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getUUID() {
            return UUID;
        }

        public void setUUID(String UUID) {
            this.UUID = UUID;
        }

        public String getRYToken() {
            return RYToken;
        }

        public void setRYToken(String RYToken) {
            this.RYToken = RYToken;
        }

        public int getIsFirend() {
            return IsFirend;
        }

        public void setIsFirend(int IsFirend) {
            this.IsFirend = IsFirend;
        }

        public Object getDateOfBirth() {
            return DateOfBirth;
        }

        public void setDateOfBirth(Object DateOfBirth) {
            this.DateOfBirth = DateOfBirth;
        }

        public Object getHomeAddress() {
            return HomeAddress;
        }

        public void setHomeAddress(Object HomeAddress) {
            this.HomeAddress = HomeAddress;
        }

        public Object getLocationAddress() {
            return LocationAddress;
        }

        public void setLocationAddress(Object LocationAddress) {
            this.LocationAddress = LocationAddress;
        }

        public int getIsAttention() {
            return IsAttention;
        }

        public void setIsAttention(int IsAttention) {
            this.IsAttention = IsAttention;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public Object getUserInterests() {
            return UserInterests;
        }

        public void setUserInterests(Object UserInterests) {
            this.UserInterests = UserInterests;
        }
    }
}
