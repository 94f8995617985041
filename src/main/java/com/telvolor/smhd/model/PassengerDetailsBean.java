/*
 * Holds one passenger posting as a single object, not a list: the poster, community, trip start
 * and end addresses with their codes and display names, and a start time.
 */
package com.telvolor.smhd.model;

public class PassengerDetailsBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private String UserPhoto;
        private String UserName;
        private String CreateTime;
        private String CommunityName;
        private String SFCarPasIntroduction;
        private String ComeAddressCodeName;
        private String FromAddressCodeName;
        /**
         * ComeAddress and FromAddress each come in three forms (free text, a code and the code's
         * display name); all are independent strings and nothing here keeps them in step.
         */
        private String ComeAddress;
        private String FromAddress;
        private int UserId;
        private int SFCarPassengerId;
        /**
         * An int flag rather than a boolean; when the payload omits it, it reads as 0.
         */
        private int IsCollection;
        private String FromAddressCode;
        private String ComeAddressCode;
        /**
         * Times are kept as raw strings, so ordering or formatting them needs parsing by the
         * caller.
         */
        private String StartTime;

        public String getUserPhoto() { return UserPhoto; }
        public String getUserName() { return UserName; }
        public String getCreateTime() { return CreateTime; }
        public String getCommunityName() { return CommunityName; }
        public String getSFCarPasIntroduction() { return SFCarPasIntroduction; }
        public String getComeAddressCodeName() { return ComeAddressCodeName; }
        public String getFromAddressCodeName() { return FromAddressCodeName; }
        public String getComeAddress() { return ComeAddress; }
        public String getFromAddress() { return FromAddress; }
        public int getUserId() { return UserId; }
        public int getSFCarPassengerId() { return SFCarPassengerId; }
        public int getIsCollection() { return IsCollection; }
        public String getFromAddressCode() { return FromAddressCode; }
        public String getComeAddressCode() { return ComeAddressCode; }
        public String getStartTime() { return StartTime; }
    }
}
