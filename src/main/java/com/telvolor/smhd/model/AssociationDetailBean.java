/*
 * Holds the response for one branch record. Result and Message sit at the top level, and a
 * DataBean carries the branch's ids, names, area, introduction, office address, owning user id, an
 * apply flag, the parent society's name and logo, and a member count. Both levels are plain
 * mutable holders with one getter and one setter per field. Each level also has a toString that
 * renders every field.
 */
package com.telvolor.smhd.model;

public class AssociationDetailBean {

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

    /**
     * Strings are wrapped in single quotes, and Data is rendered through DataBean.toString. A null
     * String therefore shows as 'null' and a null Data as null without quotes, so the quotes are
     * the only way to tell the two cases apart.
     */
    @Override
    public String toString() {
        return "AssociationDetailBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }

    public static class DataBean {

        /**
         * The three id fields and MemberCount are ints defaulting to 0, so an unset id reads as 0.
         */
        private int BranchSocietyId;
        private String BranchSocietyName;
        private int SocietyId;
        private String AreaName;
        private String AreaCode;
        private String BranchSocietyIntroduce;
        private String OfficeAddress;
        private int UserId;
        /**
         * A boolean whose name starts with Is gets the accessor pair isIsAapply and setIsAapply,
         * because the is-prefix rule is applied to the whole field name.
         */
        private boolean IsAapply;
        private String SocietyName;
        private String SocietyLogo;
        private int MemberCount;

        public int getBranchSocietyId() {
            return BranchSocietyId;
        }

        public void setBranchSocietyId(int BranchSocietyId) {
            this.BranchSocietyId = BranchSocietyId;
        }

        public String getBranchSocietyName() {
            return BranchSocietyName;
        }

        public void setBranchSocietyName(String BranchSocietyName) {
            this.BranchSocietyName = BranchSocietyName;
        }

        public int getSocietyId() {
            return SocietyId;
        }

        public void setSocietyId(int SocietyId) {
            this.SocietyId = SocietyId;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public String getAreaCode() {
            return AreaCode;
        }

        public void setAreaCode(String AreaCode) {
            this.AreaCode = AreaCode;
        }

        public String getBranchSocietyIntroduce() {
            return BranchSocietyIntroduce;
        }

        public void setBranchSocietyIntroduce(String BranchSocietyIntroduce) {
            this.BranchSocietyIntroduce = BranchSocietyIntroduce;
        }

        public String getOfficeAddress() {
            return OfficeAddress;
        }

        public void setOfficeAddress(String OfficeAddress) {
            this.OfficeAddress = OfficeAddress;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public boolean isIsAapply() {
            return IsAapply;
        }

        public void setIsAapply(boolean IsAapply) {
            this.IsAapply = IsAapply;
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

        /**
         * Lists all twelve fields in declaration order, quoting only the String ones. A field
         * added to DataBean has to be added here by hand, or it will not appear in the output.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "BranchSocietyId=" + BranchSocietyId +
                    ", BranchSocietyName='" + BranchSocietyName + '\'' +
                    ", SocietyId=" + SocietyId +
                    ", AreaName='" + AreaName + '\'' +
                    ", AreaCode='" + AreaCode + '\'' +
                    ", BranchSocietyIntroduce='" + BranchSocietyIntroduce + '\'' +
                    ", OfficeAddress='" + OfficeAddress + '\'' +
                    ", UserId=" + UserId +
                    ", IsAapply=" + IsAapply +
                    ", SocietyName='" + SocietyName + '\'' +
                    ", SocietyLogo='" + SocietyLogo + '\'' +
                    ", MemberCount=" + MemberCount +
                    '}';
        }
    }
}
