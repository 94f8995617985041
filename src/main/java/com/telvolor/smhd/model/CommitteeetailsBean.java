/*
 * Holds a result wrapper whose Result and Message strings sit beside a nested DataBean record for
 * one committee. That record carries identifiers, contact text, a photo string, a creation time
 * kept as text and an authentication flag. Every field is private and is reached only through a
 * plain getter and setter pair. No method checks, converts or derives any value, so the bean holds
 * exactly what was last set.
 */
package com.telvolor.smhd.model;

public class CommitteeetailsBean {

    private String Result;
    private String Message;
    /**
     * Null until setData is called, so callers must check it before reading any committee field.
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

    public static class DataBean {

        /**
         * The int fields start at 0 and the String fields at null, so an unset id and an id of 0
         * look the same.
         */
        private int OwnerCommitteeId;
        private String OwnerCommitteeName;
        private String TelPhone;
        private String OfficeAddress;
        private String OwnerCommitteePhotos;
        private int UserId;
        private int CommunityId;
        private String CreateTime;
        /**
         * Defaults to false; its getter is named isIsAuthen because the boolean prefix is is added
         * to the field name IsAuthen.
         */
        private boolean IsAuthen;

        public int getOwnerCommitteeId() {
            return OwnerCommitteeId;
        }

        public void setOwnerCommitteeId(int OwnerCommitteeId) {
            this.OwnerCommitteeId = OwnerCommitteeId;
        }

        public String getOwnerCommitteeName() {
            return OwnerCommitteeName;
        }

        public void setOwnerCommitteeName(String OwnerCommitteeName) {
            this.OwnerCommitteeName = OwnerCommitteeName;
        }

        public String getTelPhone() {
            return TelPhone;
        }

        public void setTelPhone(String TelPhone) {
            this.TelPhone = TelPhone;
        }

        public String getOfficeAddress() {
            return OfficeAddress;
        }

        public void setOfficeAddress(String OfficeAddress) {
            this.OfficeAddress = OfficeAddress;
        }

        public String getOwnerCommitteePhotos() {
            return OwnerCommitteePhotos;
        }

        public void setOwnerCommitteePhotos(String OwnerCommitteePhotos) {
            this.OwnerCommitteePhotos = OwnerCommitteePhotos;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getCommunityId() {
            return CommunityId;
        }

        public void setCommunityId(int CommunityId) {
            this.CommunityId = CommunityId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public boolean isIsAuthen() {
            return IsAuthen;
        }

        public void setIsAuthen(boolean IsAuthen) {
            this.IsAuthen = IsAuthen;
        }
    }
}
