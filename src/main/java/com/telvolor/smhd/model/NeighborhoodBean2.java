/*
 * Holds one response made of a Result string, a Message string and a single community record, with
 * no logic beyond storing and returning values. The outer object carries a DataBean, and the
 * DataBean carries the community's scalar fields, three notice records that each have their own
 * photo record, and a list of ad records. Values go in only through setters and come out only
 * through getters, so nothing is validated, defaulted or copied along the way. Unset ints read 0,
 * unset doubles read 0.0 and unset references read null. No call order is required, and no class
 * keeps any state beyond its own fields.
 */
package com.telvolor.smhd.model;

import java.util.List;

/**
 * Top-level holder whose Data field is the only link to the nested DataBean. When Data is null,
 * every community value is out of reach, so callers must check the result of getData() before
 * calling methods on it.
 */
public class NeighborhoodBean2 {

    /**
     * Result and Message are kept as free text. Nothing here compares them to known values or ties
     * them to whether Data has been set.
     */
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
     * Static nested class, so it can be built and filled without an outer NeighborhoodBean2
     * instance and can be passed around on its own.
     */
    public static class DataBean {

        /**
         * Numeric ids default to 0 when never set, so reading the getter alone cannot tell a 0 id
         * apart from a missing one.
         */
        private int CommunityId;
        private String CommunityName;
        /**
         * IdentityType is a bare int with no enum or range check, and any int set here is returned
         * exactly as given.
         */
        private int IdentityType;
        private String Address;
        private String CommunityPhoto;
        /**
         * The four counts are independent ints with no relation enforced between them, and nothing
         * stops a negative value from being stored.
         */
        private int OwnerCount;
        private int TenantCount;
        private int VisitorCount;
        private int AttentionCount;
        /**
         * Each of the three notice fields has its own type. A ResidentBroadcastBean cannot be
         * passed to setCompanyBroadcast even though the classes declare the same field names, so
         * converting between them means copying field by field, including the differently typed
         * photo record.
         */
        private ResidentBroadcastBean ResidentBroadcast;
        private CompanyBroadcastBean CompanyBroadcast;
        private OwnerCommitteeBroadcastBean OwnerCommitteeBroadcast;
        /**
         * CompanyId, OwnerCommitteeId and the two group ids sit beside the notice records but are
         * not linked to them, so changing one never updates another.
         */
        private int CompanyId;
        private int OwnerCommitteeId;
        private int CommunityUserGroupId;
        private int OwnerUserGroupId;
        /**
         * Group names are plain strings held apart from the group ids, so setting an id leaves the
         * matching name as it was.
         */
        private String CommunityUserGroupName;
        private String OwnerUserGroupName;
        /**
         * Lat and Lng are plain doubles with no range check. An unset pair reads 0.0, 0.0, which
         * is also a valid coordinate, so presence cannot be inferred from the values alone.
         */
        private double Lat;
        private double Lng;
        /**
         * CommunityAds stays null until setCommunityAds is called. A null list and an empty list
         * are different states, so code that iterates it must handle null separately.
         */
        private List<CommunityAdsBean> CommunityAds;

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

        public int getAttentionCount() {
            return AttentionCount;
        }

        public void setAttentionCount(int AttentionCount) {
            this.AttentionCount = AttentionCount;
        }

        /**
         * Returns the stored notice or null; no empty notice is created on demand.
         */
        public ResidentBroadcastBean getResidentBroadcast() {
            return ResidentBroadcast;
        }

        public void setResidentBroadcast(ResidentBroadcastBean ResidentBroadcast) {
            this.ResidentBroadcast = ResidentBroadcast;
        }

        public CompanyBroadcastBean getCompanyBroadcast() {
            return CompanyBroadcast;
        }

        public void setCompanyBroadcast(CompanyBroadcastBean CompanyBroadcast) {
            this.CompanyBroadcast = CompanyBroadcast;
        }

        public OwnerCommitteeBroadcastBean getOwnerCommitteeBroadcast() {
            return OwnerCommitteeBroadcast;
        }

        public void setOwnerCommitteeBroadcast(OwnerCommitteeBroadcastBean OwnerCommitteeBroadcast) {
            this.OwnerCommitteeBroadcast = OwnerCommitteeBroadcast;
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

        public int getCommunityUserGroupId() {
            return CommunityUserGroupId;
        }

        public void setCommunityUserGroupId(int CommunityUserGroupId) {
            this.CommunityUserGroupId = CommunityUserGroupId;
        }

        public int getOwnerUserGroupId() {
            return OwnerUserGroupId;
        }

        public void setOwnerUserGroupId(int OwnerUserGroupId) {
            this.OwnerUserGroupId = OwnerUserGroupId;
        }

        public String getCommunityUserGroupName() {
            return CommunityUserGroupName;
        }

        public void setCommunityUserGroupName(String CommunityUserGroupName) {
            this.CommunityUserGroupName = CommunityUserGroupName;
        }

        public String getOwnerUserGroupName() {
            return OwnerUserGroupName;
        }

        public void setOwnerUserGroupName(String OwnerUserGroupName) {
            this.OwnerUserGroupName = OwnerUserGroupName;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double Lat) {
            this.Lat = Lat;
        }

        public double getLng() {
            return Lng;
        }

        public void setLng(double Lng) {
            this.Lng = Lng;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing items through
         * the result acts on the very list this bean holds.
         */
        public List<CommunityAdsBean> getCommunityAds() {
            return CommunityAds;
        }

        /**
         * Stores the caller's list reference without copying it, so later changes the caller makes
         * to that list show through getCommunityAds.
         */
        public void setCommunityAds(List<CommunityAdsBean> CommunityAds) {
            this.CommunityAds = CommunityAds;
        }

        public static class ResidentBroadcastBean {

            private int CommunityNoticeId;
            private String CommunityNoticeName;
            private String NoticeContent;
            /**
             * The nested photo record is null until set, so a caller must check it before reading
             * PhotoUrl or VedioPic through it.
             */
            private CommunityNoticePhotoBean CommunityNoticePhoto;
            private int NoticeType;
            /**
             * CreateTime is text rather than a date type, so any date handling, including sorting,
             * is left to the caller.
             */
            private String CreateTime;
            private int CommunityId;
            /**
             * CommunityName is declared as Object here, unlike the String field in DataBean. It
             * accepts any value, so a caller must check its runtime type before casting.
             */
            private Object CommunityName;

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

            public CommunityNoticePhotoBean getCommunityNoticePhoto() {
                return CommunityNoticePhoto;
            }

            public void setCommunityNoticePhoto(CommunityNoticePhotoBean CommunityNoticePhoto) {
                this.CommunityNoticePhoto = CommunityNoticePhoto;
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

            /**
             * Returns whatever object was set, typed only as Object; no conversion to text happens
             * here.
             */
            public Object getCommunityName() {
                return CommunityName;
            }

            public void setCommunityName(Object CommunityName) {
                this.CommunityName = CommunityName;
            }

            /**
             * Media record that has the same shape in all three notice types but is declared
             * separately for each, so instances cannot be swapped between them.
             */
            public static class CommunityNoticePhotoBean {

                /**
                 * VedioType is an int with no named values. PhotoUrl and VedioPic are strings
                 * stored without any URL parsing or validation.
                 */
                private int VedioType;
                private String PhotoUrl;
                private String VedioPic;

                public int getVedioType() {
                    return VedioType;
                }

                public void setVedioType(int VedioType) {
                    this.VedioType = VedioType;
                }

                public String getPhotoUrl() {
                    return PhotoUrl;
                }

                public void setPhotoUrl(String PhotoUrl) {
                    this.PhotoUrl = PhotoUrl;
                }

                public String getVedioPic() {
                    return VedioPic;
                }

                public void setVedioPic(String VedioPic) {
                    this.VedioPic = VedioPic;
                }
            }
        }

        /**
         * Declares the same fields as ResidentBroadcastBean, but its photo field uses
         * CommunityNoticePhotoBeanX, so a layout change made in one notice class is not picked up
         * by the others.
         */
        public static class CompanyBroadcastBean {

            private int CommunityNoticeId;
            private String CommunityNoticeName;
            private String NoticeContent;
            /**
             * Typed as CommunityNoticePhotoBeanX, so a CommunityNoticePhotoBean from the resident
             * notice cannot be stored here without copying its three fields.
             */
            private CommunityNoticePhotoBeanX CommunityNoticePhoto;
            private int NoticeType;
            private String CreateTime;
            private int CommunityId;
            /**
             * Object-typed like the resident notice's CommunityName, so the same runtime type
             * check applies before use.
             */
            private Object CommunityName;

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

            public CommunityNoticePhotoBeanX getCommunityNoticePhoto() {
                return CommunityNoticePhoto;
            }

            public void setCommunityNoticePhoto(CommunityNoticePhotoBeanX CommunityNoticePhoto) {
                this.CommunityNoticePhoto = CommunityNoticePhoto;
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

            public Object getCommunityName() {
                return CommunityName;
            }

            public void setCommunityName(Object CommunityName) {
                this.CommunityName = CommunityName;
            }

            /**
             * Holds the same three fields as CommunityNoticePhotoBean, and each getter returns the
             * stored value unchanged.
             */
            public static class CommunityNoticePhotoBeanX {

                private int VedioType;
                private String PhotoUrl;
                private String VedioPic;

                public int getVedioType() {
                    return VedioType;
                }

                public void setVedioType(int VedioType) {
                    this.VedioType = VedioType;
                }

                public String getPhotoUrl() {
                    return PhotoUrl;
                }

                public void setPhotoUrl(String PhotoUrl) {
                    this.PhotoUrl = PhotoUrl;
                }

                public String getVedioPic() {
                    return VedioPic;
                }

                public void setVedioPic(String VedioPic) {
                    this.VedioPic = VedioPic;
                }
            }
        }

        /**
         * Third notice shape, paired with CommunityNoticePhotoBeanXX, and it mirrors the other two
         * notice classes field for field.
         */
        public static class OwnerCommitteeBroadcastBean {

            private int CommunityNoticeId;
            private String CommunityNoticeName;
            private String NoticeContent;
            /**
             * Null until set, like the photo fields of the other two notices.
             */
            private CommunityNoticePhotoBeanXX CommunityNoticePhoto;
            private int NoticeType;
            private String CreateTime;
            private int CommunityId;
            private Object CommunityName;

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

            public CommunityNoticePhotoBeanXX getCommunityNoticePhoto() {
                return CommunityNoticePhoto;
            }

            public void setCommunityNoticePhoto(CommunityNoticePhotoBeanXX CommunityNoticePhoto) {
                this.CommunityNoticePhoto = CommunityNoticePhoto;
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

            public Object getCommunityName() {
                return CommunityName;
            }

            public void setCommunityName(Object CommunityName) {
                this.CommunityName = CommunityName;
            }

            /**
             * Photo holder for this notice type. An unset VedioType reads 0 and unset strings read
             * null.
             */
            public static class CommunityNoticePhotoBeanXX {

                private int VedioType;
                private String PhotoUrl;
                private String VedioPic;

                public int getVedioType() {
                    return VedioType;
                }

                public void setVedioType(int VedioType) {
                    this.VedioType = VedioType;
                }

                public String getPhotoUrl() {
                    return PhotoUrl;
                }

                public void setPhotoUrl(String PhotoUrl) {
                    this.PhotoUrl = PhotoUrl;
                }

                public String getVedioPic() {
                    return VedioPic;
                }

                public void setVedioPic(String VedioPic) {
                    this.VedioPic = VedioPic;
                }
            }
        }

        /**
         * One entry in the CommunityAds list. Every field is stored and returned as given, with no
         * check that AdUrl or AdImages hold well-formed addresses.
         */
        public static class CommunityAdsBean {

            private int CommunityAdId;
            private String AdName;
            /**
             * AdImages is a single String, not a list, and this class does no splitting of it.
             */
            private String AdImages;
            private String AdUrl;
            /**
             * AdMemory is stored and returned as given; nothing here derives it from the other ad
             * fields.
             */
            private String AdMemory;

            public int getCommunityAdId() {
                return CommunityAdId;
            }

            public void setCommunityAdId(int CommunityAdId) {
                this.CommunityAdId = CommunityAdId;
            }

            public String getAdName() {
                return AdName;
            }

            public void setAdName(String AdName) {
                this.AdName = AdName;
            }

            public String getAdImages() {
                return AdImages;
            }

            public void setAdImages(String AdImages) {
                this.AdImages = AdImages;
            }

            public String getAdUrl() {
                return AdUrl;
            }

            public void setAdUrl(String AdUrl) {
                this.AdUrl = AdUrl;
            }

            public String getAdMemory() {
                return AdMemory;
            }

            public void setAdMemory(String AdMemory) {
                this.AdMemory = AdMemory;
            }
        }
    }
}
