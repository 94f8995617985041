/*
 * Response wrapper for one detail record: Result and Message text plus a Data object of
 * twenty-three private fields covering ids with matching names, text descriptions, counters and
 * int flags. Every field is reached through a plain getter and setter pair that stores and returns
 * values unchanged. Nothing is computed or cross-checked, so keeping ids, names and counts
 * consistent is up to whoever fills the object.
 */
package com.telvolor.smhd.model;

public class MassOrganHomePageBean {

    /**
     * Null until setData is called; getData then hands back that same object, not a copy.
     */
    private DataBean Data;
    private String Result;
    private String Message;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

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

    public static class DataBean {
        /**
         * Each id has a neighbouring name field, as with SheTuanTypeId and SheTuanTypeName or
         * SheTuanRankId and SheTuanRankName; the setters update only one side, so changing an id
         * leaves its name stale unless both are set.
         */
        private int SheTuanId;
        private String SheTuanName;
        private int SheTuanTypeId;
        private String SheTuanTypeName;
        private String SheTuanLogo;
        /**
         * UserId, UserName and UserPhoto form another group stored independently; setting UserId
         * does not refresh the name or the photo.
         */
        private int UserId;
        private String UserName;
        private String UserPhoto;
        /**
         * AreaCode is text rather than a number, so it is stored without any numeric conversion;
         * AreaCodeName is set independently.
         */
        private String AreaCode;
        private String AreaCodeName;
        private String SheTuanIntroduce;
        /**
         * SheTuanLevel and SheTuanRankId are separate ints; nothing maps a level to a rank or
         * bounds either value.
         */
        private int SheTuanLevel;
        private int SheTuanRankId;
        private String SheTuanRankName;
        /**
         * The three counters are plain ints with no non-negative check and no link to any list in
         * this object; they change only through their setters.
         */
        private int MrmberCount;
        private int AcitivyCount;
        private int CollectionCount;
        /**
         * The Is-prefixed fields are ints, not booleans, so any number can be stored, and a reader
         * must decide how to treat values other than zero and one.
         */
        private int IsJoinSheTuan;
        private int IsCollection;
        private int IsFriend;
        /**
         * UserGroupId and IsInGroup are stored separately; setting one does not adjust the other.
         */
        private int UserGroupId;
        private int IsInGroup;
        private int IsApplySheTuan;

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

        public int getSheTuanTypeId() {
            return SheTuanTypeId;
        }

        public void setSheTuanTypeId(int SheTuanTypeId) {
            this.SheTuanTypeId = SheTuanTypeId;
        }

        public String getSheTuanTypeName() {
            return SheTuanTypeName;
        }

        public void setSheTuanTypeName(String SheTuanTypeName) {
            this.SheTuanTypeName = SheTuanTypeName;
        }

        public String getSheTuanLogo() {
            return SheTuanLogo;
        }

        public void setSheTuanLogo(String SheTuanLogo) {
            this.SheTuanLogo = SheTuanLogo;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserPhoto() {
            return UserPhoto;
        }

        public void setUserPhoto(String UserPhoto) {
            this.UserPhoto = UserPhoto;
        }

        public String getAreaCode() {
            return AreaCode;
        }

        public void setAreaCode(String AreaCode) {
            this.AreaCode = AreaCode;
        }

        public String getAreaCodeName() {
            return AreaCodeName;
        }

        public void setAreaCodeName(String AreaCodeName) {
            this.AreaCodeName = AreaCodeName;
        }

        public String getSheTuanIntroduce() {
            return SheTuanIntroduce;
        }

        public void setSheTuanIntroduce(String SheTuanIntroduce) {
            this.SheTuanIntroduce = SheTuanIntroduce;
        }

        public int getSheTuanLevel() {
            return SheTuanLevel;
        }

        public void setSheTuanLevel(int SheTuanLevel) {
            this.SheTuanLevel = SheTuanLevel;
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

        public int getMrmberCount() {
            return MrmberCount;
        }

        public void setMrmberCount(int MrmberCount) {
            this.MrmberCount = MrmberCount;
        }

        public int getAcitivyCount() {
            return AcitivyCount;
        }

        public void setAcitivyCount(int AcitivyCount) {
            this.AcitivyCount = AcitivyCount;
        }

        public int getCollectionCount() {
            return CollectionCount;
        }

        public void setCollectionCount(int CollectionCount) {
            this.CollectionCount = CollectionCount;
        }

        /**
         * Returns the raw int; zero is both the unset default and an explicit zero, so the two
         * cases can't be told apart.
         */
        public int getIsJoinSheTuan() {
            return IsJoinSheTuan;
        }

        public void setIsJoinSheTuan(int IsJoinSheTuan) {
            this.IsJoinSheTuan = IsJoinSheTuan;
        }

        public int getIsCollection() {
            return IsCollection;
        }

        public void setIsCollection(int IsCollection) {
            this.IsCollection = IsCollection;
        }

        public int getIsFriend() {
            return IsFriend;
        }

        public void setIsFriend(int IsFriend) {
            this.IsFriend = IsFriend;
        }

        public int getUserGroupId() {
            return UserGroupId;
        }

        public void setUserGroupId(int UserGroupId) {
            this.UserGroupId = UserGroupId;
        }

        public int getIsInGroup() {
            return IsInGroup;
        }

        public void setIsInGroup(int IsInGroup) {
            this.IsInGroup = IsInGroup;
        }

        public int getIsApplySheTuan() {
            return IsApplySheTuan;
        }

        public void setIsApplySheTuan(int IsApplySheTuan) {
            this.IsApplySheTuan = IsApplySheTuan;
        }
    }
}
