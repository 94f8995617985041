/*
 * Models a community response: Result and Message strings plus a DataBean with the community's id,
 * name, address, photo, headcounts, related ids and a list of notice beans. Field names follow the
 * keys in the samples in the class comments. Every level is a mutable bean whose setters store
 * values as given. The list and strings stay null until set, and the int fields stay 0.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class UserCommityBean {

    /**
     * Result : success
     * Message : 获取数据成功
     * Data : {"CommunityId":883539376609280,"CommunityName":"百广测试小区","IdentityType":0,"Address":"","CommunityPhoto":"","OwnerCount":0,"TenantCount":0,"VisitorCount":0,"CompanyId":0,"OwnerCommitteeId":0,"CommunityNotices":[{"CommunityNoticeId":1,"CommunityNoticeName":"本公告于2019年4月8日起正式生效","NoticeContent":"希望社区居民严格遵守这个公约\n","NoticeType":1,"CreateTime":"2019-04-26 07:41:35","CommunityId":883539376609280,"UserId":0},{"CommunityNoticeId":2,"CommunityNoticeName":"123","NoticeContent":"123","NoticeType":0,"CreateTime":"2019-06-13 09:39:16","CommunityId":883539376609280,"UserId":0}]}
     */

    private String Result;
    private String Message;
    /**
     * A single object, not a list; check it for null before reading community fields.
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
     * Holds the details of one community; only the community ids here and in the notices are long,
     * and every other numeric field is an int.
     */
    public static class DataBean {
        /**
         * CommunityId : 883539376609280
         * CommunityName : 百广测试小区
         * IdentityType : 0
         * Address :
         * CommunityPhoto :
         * OwnerCount : 0
         * TenantCount : 0
         * VisitorCount : 0
         * CompanyId : 0
         * OwnerCommitteeId : 0
         * CommunityNotices : [{"CommunityNoticeId":1,"CommunityNoticeName":"本公告于2019年4月8日起正式生效","NoticeContent":"希望社区居民严格遵守这个公约\n","NoticeType":1,"CreateTime":"2019-04-26 07:41:35","CommunityId":883539376609280,"UserId":0},{"CommunityNoticeId":2,"CommunityNoticeName":"123","NoticeContent":"123","NoticeType":0,"CreateTime":"2019-06-13 09:39:16","CommunityId":883539376609280,"UserId":0}]
         */

        private long CommunityId;
        private String CommunityName;
        /**
         * An int code; nothing here restricts which values it may take.
         */
        private int IdentityType;
        private String Address;
        private String CommunityPhoto;
        /**
         * The three counts default to 0, so a zero alone cannot tell an unset count from a real
         * empty one.
         */
        private int OwnerCount;
        private int TenantCount;
        private int VisitorCount;
        /**
         * Plain ints, unlike CommunityId, so a value above 2147483647 would not fit.
         */
        private int CompanyId;
        private int OwnerCommitteeId;
        /**
         * A typed list of notice beans, so each element is read through its getters without a
         * cast; it stays null until set.
         */
        private List<CommunityNoticesBean> CommunityNotices;

        public long getCommunityId() {
            return CommunityId;
        }

        public void setCommunityId(long CommunityId) {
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

        /**
         * Returns the stored list itself, not a copy, so changes made through it show in this
         * bean.
         */
        public List<CommunityNoticesBean> getCommunityNotices() {
            return CommunityNotices;
        }

        public void setCommunityNotices(List<CommunityNoticesBean> CommunityNotices) {
            this.CommunityNotices = CommunityNotices;
        }

        /**
         * One notice: an int id, name, content, an int type, creation time as text, the owning
         * community id and a user id.
         */
        public static class CommunityNoticesBean {
            /**
             * CommunityNoticeId : 1
             * CommunityNoticeName : 本公告于2019年4月8日起正式生效
             * NoticeContent : 希望社区居民严格遵守这个公约

             * NoticeType : 1
             * CreateTime : 2019-04-26 07:41:35
             * CommunityId : 883539376609280
             * UserId : 0
             */

            private int CommunityNoticeId;
            private String CommunityNoticeName;
            /**
             * May hold line breaks; the sample content ends with an escaped newline.
             */
            private String NoticeContent;
            private int NoticeType;
            /**
             * Kept as text in the sample's year-month-day hours:minutes:seconds form; nothing here
             * parses or checks it.
             */
            private String CreateTime;
            /**
             * Long for the same reason as the outer CommunityId: the sample repeats
             * 883539376609280, which is too large for an int.
             */
            private long CommunityId;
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

            public long getCommunityId() {
                return CommunityId;
            }

            public void setCommunityId(long CommunityId) {
                this.CommunityId = CommunityId;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }
        }
    }
}
