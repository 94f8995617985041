/*
 * Models a status wrapper with Result and Message strings and a DataBean for one community,
 * holding its identifiers, name, address, photo string, three head counts and a list of notice
 * records. The nested types only store values, and getters return the very objects the setters
 * received, with no copying or validation. Only the two inner types override toString. They build
 * a readable dump in which each notice is printed through its own toString when the community's
 * list is rendered.
 */
package com.telvolor.smhd.model;

import java.util.List;

/**
 * 当前小区状态
 */

public class CommityBean {

    private String Result;
    private String Message;
    /**
     * Null until set; the outer class has no toString of its own, so printing it shows only the
     * default class-and-hash form, not this data.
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

        private int CommunityId;
        private String CommunityName;
        /**
         * Stored as a raw int; no code here maps the number to a meaning, so any value set is kept
         * as is.
         */
        private int IdentityType;
        private String Address;
        private String CommunityPhoto;
        /**
         * OwnerCount, TenantCount and VisitorCount are set independently; nothing keeps a total or
         * checks them against each other or against zero.
         */
        private int OwnerCount;
        private int TenantCount;
        private int VisitorCount;
        private int CompanyId;
        private int OwnerCommitteeId;
        /**
         * Null until set, not an empty list, so iterate only after a null check; the setter keeps
         * the caller's list object itself, so later changes to that list show through the getter.
         */
        private List<CommunityNoticesBean> CommunityNotices;

        public int getCommunityId() {
            return CommunityId;
        }

        public void setCommunityId(int CommunityId) {
            this.CommunityId = CommunityId;
        }

        public String getCommunityName() {
            return CommunityName;
        }

        public void setCommunityName(String CommunityName) {
            this.CommunityName = CommunityName;
        }

        public int getIdentityType() {
            return IdentityType;
        }

        public void setIdentityType(int IdentityType) {
            this.IdentityType = IdentityType;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getCommunityPhoto() {
            return CommunityPhoto;
        }

        public void setCommunityPhoto(String CommunityPhoto) {
            this.CommunityPhoto = CommunityPhoto;
        }

        public int getOwnerCount() {
            return OwnerCount;
        }

        public void setOwnerCount(int OwnerCount) {
            this.OwnerCount = OwnerCount;
        }

        public int getTenantCount() {
            return TenantCount;
        }

        public void setTenantCount(int TenantCount) {
            this.TenantCount = TenantCount;
        }

        public int getVisitorCount() {
            return VisitorCount;
        }

        public void setVisitorCount(int VisitorCount) {
            this.VisitorCount = VisitorCount;
        }

        public int getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(int CompanyId) {
            this.CompanyId = CompanyId;
        }

        public int getOwnerCommitteeId() {
            return OwnerCommitteeId;
        }

        public void setOwnerCommitteeId(int OwnerCommitteeId) {
            this.OwnerCommitteeId = OwnerCommitteeId;
        }

        public List<CommunityNoticesBean> getCommunityNotices() {
            return CommunityNotices;
        }

        public void setCommunityNotices(List<CommunityNoticesBean> CommunityNotices) {
            this.CommunityNotices = CommunityNotices;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes, so a null name prints as 'null'; the
            // notices list is appended through the list's own toString, which for standard lists
            // prints each notice in brackets, such as [CommunityNoticesBean{...}, ...].
            return "DataBean{" +
                    "CommunityId=" + CommunityId +
                    ", CommunityName='" + CommunityName + '\'' +
                    ", IdentityType=" + IdentityType +
                    ", Address='" + Address + '\'' +
                    ", CommunityPhoto='" + CommunityPhoto + '\'' +
                    ", OwnerCount=" + OwnerCount +
                    ", TenantCount=" + TenantCount +
                    ", VisitorCount=" + VisitorCount +
                    ", CompanyId=" + CompanyId +
                    ", OwnerCommitteeId=" + OwnerCommitteeId +
                    ", CommunityNotices=" + CommunityNotices +
                    '}';
        }

        /**
         * One notice row carrying its own CommunityId and UserId; nothing ties these to the
         * enclosing DataBean's CommunityId, so a mismatched entry is stored as given.
         */
        public static class CommunityNoticesBean {

            private int CommunityNoticeId;
            private String CommunityNoticeName;
            private String NoticeContent;
            /**
             * Raw int like IdentityType; the meaning of each number is not defined in this code.
             */
            private int NoticeType;
            /**
             * Kept as text, not a date type, so sorting or comparing notices by time needs parsing
             * first; string order only matches time order if every value shares one fixed-width
             * format.
             */
            private String CreateTime;
            private int CommunityId;
            private int UserId;

            public int getCommunityNoticeId() {
                return CommunityNoticeId;
            }

            public void setCommunityNoticeId(int CommunityNoticeId) {
                this.CommunityNoticeId = CommunityNoticeId;
            }

            public String getCommunityNoticeName() {
                return CommunityNoticeName;
            }

            public void setCommunityNoticeName(String CommunityNoticeName) {
                this.CommunityNoticeName = CommunityNoticeName;
            }

            public String getNoticeContent() {
                return NoticeContent;
            }

            public void setNoticeContent(String NoticeContent) {
                this.NoticeContent = NoticeContent;
            }

            public int getNoticeType() {
                return NoticeType;
            }

            public void setNoticeType(int NoticeType) {
                this.NoticeType = NoticeType;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getCommunityId() {
                return CommunityId;
            }

            public void setCommunityId(int CommunityId) {
                this.CommunityId = CommunityId;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }

            @Override
            public String toString() {
                // Includes the full NoticeContent, so a long notice makes the dumped string long
                // as well.
                return "CommunityNoticesBean{" +
                        "CommunityNoticeId=" + CommunityNoticeId +
                        ", CommunityNoticeName='" + CommunityNoticeName + '\'' +
                        ", NoticeContent='" + NoticeContent + '\'' +
                        ", NoticeType=" + NoticeType +
                        ", CreateTime='" + CreateTime + '\'' +
                        ", CommunityId=" + CommunityId +
                        ", UserId=" + UserId +
                        '}';
            }
        }
    }
}
