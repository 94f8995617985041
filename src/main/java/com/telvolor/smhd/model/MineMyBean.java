/*
 * Models a profile response made of a Result string, a Message string and one DataBean. That
 * DataBean holds identity strings, int counters and flags, and three lists of nested entry beans.
 * Every class here implements Serializable, and every nested class is static, so serializing a
 * DataBean writes only its own fields and lists, never an outer MineMyBean. Lists pass in and out
 * by reference through the setters and getters, with no copying and no replacement of null.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so the JVM computes each from the
 * class shape, and changing fields breaks reading older serialized copies.
 */
public class MineMyBean implements Serializable {

    private String Result;
    private String Message;
    /**
     * Null until setData runs, so getData().getUserID() on a fresh bean throws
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

    public static class DataBean implements Serializable {

        /**
         * Int fields such as this default to 0, so an absent id and an id of 0 look the same.
         */
        private int UserID;
        /**
         * A plain String that shares its name with java.util.UUID but not its type; nothing here
         * checks its format.
         */
        private String UUID;
        private String RYToken;
        private int UserLevel;
        private String NickName;
        private String RemarkName;
        private String RegisterPhone;
        private String HeadPortrait;
        private String DateOfBirth;
        private String HomeAddress;
        private String LocationAddress;
        /**
         * This flag and IsAttention are ints, so any value, not only 0 and 1, is stored without
         * complaint.
         */
        private int IsFirend;
        private int IsAttention;
        /**
         * Stored as a plain int with no range check.
         */
        private int Sex;
        private int FansCount;
        /**
         * The counters are independent ints; nothing keeps SheTuanCount equal to
         * SheTuanList.size() or SocietyCount equal to SocietyList.size().
         */
        private int AcivityCount;
        private int SocietyCount;
        private int SheTuanCount;
        private int ShopCount;
        private String Constellation;
        private int CommunityCount;
        private int IsOpenCommunity;
        /**
         * Java serialization of these lists succeeds only if the runtime List implementation and
         * every element are serializable. The element classes are, and ArrayList is, but an
         * arbitrary List need not be.
         */
        private List<UserInterestsBean> UserInterests;
        private List<SheTuanListBean> SheTuanList;
        private List<SocietyListBean> SocietyList;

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

        public String getRemarkName() {
            return RemarkName;
        }

        public void setRemarkName(String RemarkName) {
            this.RemarkName = RemarkName;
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

        /**
         * Returned as stored; the bean applies no masking or formatting to any of its strings.
         */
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

        public String getDateOfBirth() {
            return DateOfBirth;
        }

        public void setDateOfBirth(String DateOfBirth) {
            this.DateOfBirth = DateOfBirth;
        }

        public String getHomeAddress() {
            return HomeAddress;
        }

        public void setHomeAddress(String HomeAddress) {
            this.HomeAddress = HomeAddress;
        }

        public String getLocationAddress() {
            return LocationAddress;
        }

        public void setLocationAddress(String LocationAddress) {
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

        public int getFansCount() {
            return FansCount;
        }

        public void setFansCount(int FansCount) {
            this.FansCount = FansCount;
        }

        public String getConstellation() {
            return Constellation;
        }

        public void setConstellation(String Constellation) {
            this.Constellation = Constellation;
        }

        public int getAcivityCount() {
            return AcivityCount;
        }

        public void setAcivityCount(int AcivityCount) {
            this.AcivityCount = AcivityCount;
        }

        public int getSocietyCount() {
            return SocietyCount;
        }

        public void setSocietyCount(int SocietyCount) {
            this.SocietyCount = SocietyCount;
        }

        public int getSheTuanCount() {
            return SheTuanCount;
        }

        public void setSheTuanCount(int SheTuanCount) {
            this.SheTuanCount = SheTuanCount;
        }

        public int getShopCount() {
            return ShopCount;
        }

        public void setShopCount(int ShopCount) {
            this.ShopCount = ShopCount;
        }

        public int getCommunityCount() {
            return CommunityCount;
        }

        public void setCommunityCount(int CommunityCount) {
            this.CommunityCount = CommunityCount;
        }

        public int getIsOpenCommunity() {
            return IsOpenCommunity;
        }

        public void setIsOpenCommunity(int IsOpenCommunity) {
            this.IsOpenCommunity = IsOpenCommunity;
        }

        /**
         * Returns the stored list itself, so callers that add or remove entries change this bean's
         * contents.
         */
        public List<UserInterestsBean> getUserInterests() {
            return UserInterests;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list show through the getter;
         * null is accepted.
         */
        public void setUserInterests(List<UserInterestsBean> UserInterests) {
            this.UserInterests = UserInterests;
        }

        public List<SheTuanListBean> getSheTuanList() {
            return SheTuanList;
        }

        public void setSheTuanList(List<SheTuanListBean> SheTuanList) {
            this.SheTuanList = SheTuanList;
        }

        public List<SocietyListBean> getSocietyList() {
            return SocietyList;
        }

        public void setSocietyList(List<SocietyListBean> SocietyList) {
            this.SocietyList = SocietyList;
        }

        /**
         * Static nested bean for one entry of UserInterests; IsChoice is an int, not a boolean.
         */
        public static class UserInterestsBean implements Serializable {
            /**
             * InterestsId : 0
             * InterestsCode : 10101
             * InterestsName : 言情
             * IsChoice : 0
             */

            private int InterestsId;
            /**
             * Code and name are independent strings; nothing here checks that they match.
             */
            private String InterestsCode;
            private String InterestsName;
            /**
             * An int flag, so any value is stored, and 0 is the default when unset.
             */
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

        /**
         * Like the other nested beans here, this implements Serializable, so it can be
         * passed where a Serializable is required.
         */
        public static class SheTuanListBean implements Serializable {
            /**
             * SheTuanId : 1
             * SheTuanName : php
             * SheTuanLogo : /AccessoryRoot/test/SheTuan/Logo/20190116181209201115X30I.jpg
             * SheTuanIntroduce : php
             * SheTuanTypeName : 学生友谊
             * CollectionCount : 0
             * SheTuanRankId : 0
             * SheTuanRankName :
             */

            private int SheTuanId;
            /**
             * Each String here stays null until set; the sample above shows SheTuanRankName may
             * arrive empty, which differs from null.
             */
            private String SheTuanName;
            /**
             * Stored exactly as received, whether relative or absolute; no resolution happens
             * here.
             */
            private String SheTuanLogo;
            private String SheTuanIntroduce;
            private String SheTuanTypeName;
            /**
             * Ints default to 0, so a missing count reads as 0.
             */
            private int CollectionCount;
            /**
             * The rank id and rank name are separate fields; nothing keeps them consistent.
             */
            private int SheTuanRankId;
            private String SheTuanRankName;

            public int getSheTuanId() {
                return SheTuanId;
            }

            public void setSheTuanId(int SheTuanId) {
                this.SheTuanId = SheTuanId;
            }

            public String getSheTuanName() {
                return SheTuanName;
            }

            public void setSheTuanName(String SheTuanName) {
                this.SheTuanName = SheTuanName;
            }

            public String getSheTuanLogo() {
                return SheTuanLogo;
            }

            public void setSheTuanLogo(String SheTuanLogo) {
                this.SheTuanLogo = SheTuanLogo;
            }

            public String getSheTuanIntroduce() {
                return SheTuanIntroduce;
            }

            public void setSheTuanIntroduce(String SheTuanIntroduce) {
                this.SheTuanIntroduce = SheTuanIntroduce;
            }

            public String getSheTuanTypeName() {
                return SheTuanTypeName;
            }

            public void setSheTuanTypeName(String SheTuanTypeName) {
                this.SheTuanTypeName = SheTuanTypeName;
            }

            public int getCollectionCount() {
                return CollectionCount;
            }

            public void setCollectionCount(int CollectionCount) {
                this.CollectionCount = CollectionCount;
            }

            public int getSheTuanRankId() {
                return SheTuanRankId;
            }

            public void setSheTuanRankId(int SheTuanRankId) {
                this.SheTuanRankId = SheTuanRankId;
            }

            public String getSheTuanRankName() {
                return SheTuanRankName;
            }

            public void setSheTuanRankName(String SheTuanRankName) {
                this.SheTuanRankName = SheTuanRankName;
            }
        }

        /**
         * Static nested bean for one SocietyList entry; its computed serialization id also shifts
         * when its fields change.
         */
        public static class SocietyListBean implements Serializable {
            /**
             * SocietyId : 0
             * SocietyName :
             * SocietyLogo :
             * MemberCount : 0
             * IsJoinSociety : 0
             */

            private int SocietyId;
            private String SocietyName;
            private String SocietyLogo;
            /**
             * Count stored as received; nothing here ties it to any list size.
             */
            private int MemberCount;
            /**
             * An int flag rather than a boolean, defaulting to 0.
             */
            private int IsJoinSociety;

            public int getSocietyId() {
                return SocietyId;
            }

            public void setSocietyId(int SocietyId) {
                this.SocietyId = SocietyId;
            }

            public String getSocietyName() {
                return SocietyName;
            }

            public void setSocietyName(String SocietyName) {
                this.SocietyName = SocietyName;
            }

            public String getSocietyLogo() {
                return SocietyLogo;
            }

            public void setSocietyLogo(String SocietyLogo) {
                this.SocietyLogo = SocietyLogo;
            }

            public int getMemberCount() {
                return MemberCount;
            }

            public void setMemberCount(int MemberCount) {
                this.MemberCount = MemberCount;
            }

            public int getIsJoinSociety() {
                return IsJoinSociety;
            }

            public void setIsJoinSociety(int IsJoinSociety) {
                // Assigns the given value without range checks.
                this.IsJoinSociety = IsJoinSociety;
            }
        }
    }
}
