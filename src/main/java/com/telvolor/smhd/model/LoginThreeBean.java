/*
 * Login response in private-field form: Result and Message text plus a Data object holding user
 * identity, profile and relation fields, each behind a getter and setter. Four profile values are
 * typed Object, so their runtime type is whatever the filler stored, and callers must check it
 * before casting. Both classes override toString to print every field, with Data printed through
 * its own toString.
 */
package com.telvolor.smhd.model;

public class LoginThreeBean {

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

    @Override
    public String toString() {
        // A null Data prints as null through concatenation rather than throwing, so logging an
        // unfilled response still works.
        return "LoginThreeBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }

    public static class DataBean {

        private int UserID;
        private int UserLevel;
        private String HeadPortrait;
        private String RegisterPhone;
        private String NickName;
        private String UUID;
        private String RYToken;
        private int IsFirend;
        /**
         * DateOfBirth, HomeAddress, LocationAddress and UserInterests are plain Object references;
         * no type is enforced, so a caller must use instanceof before casting or risk a
         * ClassCastException.
         */
        private Object DateOfBirth;
        private Object HomeAddress;
        private Object LocationAddress;
        /**
         * IsAttention and Sex are ints with no allowed range enforced; any value passes through
         * the setter unchanged.
         */
        private int IsAttention;
        private int Sex;
        private Object UserInterests;

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }


        public int getUserLevel() {
            return UserLevel;
        }

        /**
         * Unlike the other setters, this one uses a lower camel case parameter and assigns without
         * this; renaming the parameter to UserLevel would make the assignment hit the parameter
         * and leave the field unchanged.
         */
        public void setUserLevel(int userLevel) {
            UserLevel = userLevel;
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

        /**
         * IsFirend is an int, not a boolean, so any number is stored; nothing here limits it to
         * two values.
         */
        public int getIsFirend() {
            return IsFirend;
        }

        public void setIsFirend(int IsFirend) {
            this.IsFirend = IsFirend;
        }

        /**
         * Returns the stored reference as is, so a mutable object placed here can be changed by
         * whoever reads it.
         */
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

        @Override
        public String toString() {
            // Prints all fourteen fields in declaration order, with Object fields printed through
            // their own toString and nulls printed as null; a new field must be appended here to
            // appear in the output.
            return "DataBean{" +
                    "UserID=" + UserID +
                    ", UserLevel=" + UserLevel +
                    ", HeadPortrait='" + HeadPortrait + '\'' +
                    ", RegisterPhone='" + RegisterPhone + '\'' +
                    ", NickName='" + NickName + '\'' +
                    ", UUID='" + UUID + '\'' +
                    ", RYToken='" + RYToken + '\'' +
                    ", IsFirend=" + IsFirend +
                    ", DateOfBirth=" + DateOfBirth +
                    ", HomeAddress=" + HomeAddress +
                    ", LocationAddress=" + LocationAddress +
                    ", IsAttention=" + IsAttention +
                    ", Sex=" + Sex +
                    ", UserInterests=" + UserInterests +
                    '}';
        }
    }
}
