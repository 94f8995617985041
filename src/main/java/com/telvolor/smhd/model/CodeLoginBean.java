/*
 * Holds a result string, a message and a nested DataBean of user profile values, each reached
 * through a plain getter and setter pair with no checks or copying. The outer toString embeds
 * DataBean's toString, so printing the outer object prints every profile field too. Reference
 * fields start as null and int fields as 0 until a setter or other code fills them.
 */
package com.telvolor.smhd.model;

public class CodeLoginBean {

    /**
     * Stored as text, so callers compare it as a String, not as a number.
     */
    private String Result;
    private String Message;
    /**
     * Null until set, and toString then prints Data=null rather than failing, because string
     * concatenation turns a null reference into the text null.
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
     * Wraps Result and Message in single quotes but not Data, whose own toString supplies its
     * braces; for Result 200, an empty Message and no Data it yields CodeLoginBean{Result='200',
     * Message='', Data=null}.
     */
    @Override
    public String toString() {
        return "CodeLoginBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }

    /**
     * Static nested class, so it holds no reference to an enclosing CodeLoginBean and can be
     * created on its own.
     */
    public static class DataBean {

        /**
         * Int fields such as this one read 0 when never set, so an unset value cannot be told
         * apart from a real 0.
         */
        private int UserID;
        private int UserLevel;
        private String HeadPortrait;
        private String RegisterPhone;
        private String NickName;
        private String UUID;
        private String RYToken;
        private int IsFirend;
        /**
         * Declared as Object, so whatever runtime type is stored is kept as is; the getters for
         * this and the other Object fields return Object, and callers must check and cast before
         * use.
         */
        private Object DateOfBirth;
        private Object HomeAddress;
        private Object LocationAddress;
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

        /**
         * Concatenates every field in declaration order; Object fields print through their runtime
         * toString or as null when unset, String fields are quoted and ints are not.
         */
        @Override
        public String toString() {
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
