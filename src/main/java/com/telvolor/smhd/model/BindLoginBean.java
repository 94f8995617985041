/*
 * Holds Result and Message strings around a DataBean of user profile values: numeric ids and
 * flags, display strings, two more strings named RYToken and UUID, and four Object-typed fields.
 * Getters return values as stored, and setters accept anything of the declared type without
 * checks. The Object-typed fields take any value, so a reader must test the runtime type before
 * casting.
 */
package com.telvolor.smhd.model;

public class BindLoginBean {

    private String Result;
    private String Message;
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

    public static class DataBean {
        private int UserID;
        private int UserLevel;
        private String HeadPortrait;
        private String RegisterPhone;
        private String NickName;
        /**
         * IsFirend is spelled as it stands here, and renaming it changes the getter and setter
         * names that callers use. Like the other int flags, it reports 0 when unset.
         */
        private int IsFirend;
        /**
         * Declared as Object, so the setter takes any value and the getter returns an Object. A
         * caller must check the runtime type with instanceof before casting, or a
         * ClassCastException follows; the value may also be null.
         */
        private Object DateOfBirth;
        private Object HomeAddress;
        private Object LocationAddress;
        /**
         * An int flag with no checks; an unset bean reports 0.
         */
        private int IsAttention;
        private int Sex;
        /**
         * Typed as Object, like DateOfBirth, HomeAddress and LocationAddress, so this class does
         * not fix the shape of its value.
         */
        private Object UserInterests;
        private String RYToken;
        /**
         * A plain String, not java.util.UUID, so no format is checked; an unset bean returns null.
         */
        private String UUID;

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

        public String getRYToken() {
            return RYToken;
        }

        public void setRYToken(String RYToken) {
            this.RYToken = RYToken;
        }

        public String getUUID() {
            return UUID;
        }

        public void setUUID(String UUID) {
            this.UUID = UUID;
        }
    }
}
