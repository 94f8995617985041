/*
 * Detail of one listing under Data: From and Come addresses, car type, an EmptyNumber count, start
 * and creation times, the poster's photo, name, community and id, plus an IsCollection int. All
 * fields are read-only through getters.
 */
package com.telvolor.smhd.model;

public class TheOwnerDetailsBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        /**
         * Each end comes as three strings: a free-text address, a code, and that code's display
         * name; nothing here keeps the code and its name consistent.
         */
        private String FromAddress;
        private String ComeAddress;
        private String FromAddressCodeName;
        private String ComeAddressCodeName;
        /**
         * Times are plain strings, so ordering or comparing them needs parsing in whatever format
         * the source used.
         */
        private String CreateTime;
        private String CarTypeName;
        private int EmptyNumber;
        private String SFCarIntroduction;
        private String FromAddressCode;
        private String ComeAddressCode;
        private int CarTypeId;
        private String StartTime;
        private String UserPhoto;
        private String UserName;
        private String CommunityName;
        private int UserId;
        private int SFCarOwnersId;
        /**
         * An int rather than a boolean; its values are not checked here and it reads 0 if unset.
         */
        private int IsCollection;

        public String getFromAddress() { return FromAddress; }
        public String getComeAddress() { return ComeAddress; }
        public String getFromAddressCodeName() { return FromAddressCodeName; }
        public String getComeAddressCodeName() { return ComeAddressCodeName; }
        public String getCreateTime() { return CreateTime; }
        public String getCarTypeName() { return CarTypeName; }
        public int getEmptyNumber() { return EmptyNumber; }
        public String getSFCarIntroduction() { return SFCarIntroduction; }
        public String getFromAddressCode() { return FromAddressCode; }
        public String getComeAddressCode() { return ComeAddressCode; }
        public int getCarTypeId() { return CarTypeId; }
        public String getStartTime() { return StartTime; }
        public String getUserPhoto() { return UserPhoto; }
        public String getUserName() { return UserName; }
        public String getCommunityName() { return CommunityName; }
        public int getUserId() { return UserId; }
        public int getSFCarOwnersId() { return SFCarOwnersId; }
        public int getIsCollection() { return IsCollection; }
    }
}
