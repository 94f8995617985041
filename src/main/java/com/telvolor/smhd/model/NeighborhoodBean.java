/*
 * Holds the neighborhood (community) response: a Result and Message string pair and a DataBean.
 * The DataBean carries community identity, address, photo, head counts, group ids and names,
 * coordinates, and lists of notices and ads. Each nested notice can hold one photo bean. The
 * classes only store values and render them as text: each toString builds its string by
 * concatenation and calls toString on the nested beans and lists in turn, so printing the outer
 * bean prints the whole tree.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class NeighborhoodBean {

    /**
     * Result and Message are not interpreted here, so callers decide what counts as success.
     */
    private String Result;
    private String Message;
    /**
     * Data is null until setData is called, and toString prints it as the word null in that case.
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
     * Concatenation turns null fields into the text null. For example, Result "1", Message "ok"
     * and no Data give NeighborhoodBean{Result='1', Message='ok', Data=null}.
     */
    @Override
    public String toString() {
        return "NeighborhoodBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }

    /**
     * On a new instance the ints are 0, Lat and Lng are 0.0, and the strings and both lists are
     * null until set.
     */
    public static class DataBean {

        private int CommunityId;
        private String CommunityName;
        /**
         * A bare int code whose values are not defined in this class.
         */
        private int IdentityType;
        private String Address;
        private String CommunityPhoto;
        /**
         * The counts are primitive ints, so an unset count reads as 0, the same as a real count of
         * zero.
         */
        private int OwnerCount;
        private int TenantCount;
        private int VisitorCount;
        private int AttentionCount;
        private int CompanyId;
        private int OwnerCommitteeId;
        private int CommunityUserGroupId;
        private int OwnerUserGroupId;
        private String CommunityUserGroupName;
        private String OwnerUserGroupName;
        /**
         * Coordinates are primitive doubles, so a missing position reads as 0.0, 0.0 rather than
         * null.
         */
        private double Lat;
        private double Lng;
        /**
         * Both lists stay null, not empty, until set. Their getters return the stored reference,
         * so changes made through a returned list change this bean.
         */
        private List<CommunityNoticesBean> CommunityNotices;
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

        /**
         * Returns the stored list itself rather than a copy.
         */
        public List<CommunityNoticesBean> getCommunityNotices() {
            return CommunityNotices;
        }

        public void setCommunityNotices(List<CommunityNoticesBean> CommunityNotices) {
            this.CommunityNotices = CommunityNotices;
        }

        public List<CommunityAdsBean> getCommunityAds() {
            return CommunityAds;
        }

        public void setCommunityAds(List<CommunityAdsBean> CommunityAds) {
            this.CommunityAds = CommunityAds;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double lat) {
            Lat = lat;
        }

        public double getLng() {
            return Lng;
        }

        public void setLng(double lng) {
            Lng = lng;
        }

        /**
         * Lists are printed by the list's own toString, which calls each element's toString,
         * giving output like CommunityNotices=[CommunityNoticesBean{...}]. Lat and Lng do not
         * appear in this output.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "CommunityId=" + CommunityId +
                    ", CommunityName='" + CommunityName + '\'' +
                    ", IdentityType=" + IdentityType +
                    ", Address='" + Address + '\'' +
                    ", CommunityPhoto='" + CommunityPhoto + '\'' +
                    ", OwnerCount=" + OwnerCount +
                    ", TenantCount=" + TenantCount +
                    ", VisitorCount=" + VisitorCount +
                    ", AttentionCount=" + AttentionCount +
                    ", CompanyId=" + CompanyId +
                    ", OwnerCommitteeId=" + OwnerCommitteeId +
                    ", CommunityUserGroupId=" + CommunityUserGroupId +
                    ", OwnerUserGroupId=" + OwnerUserGroupId +
                    ", CommunityUserGroupName='" + CommunityUserGroupName + '\'' +
                    ", OwnerUserGroupName='" + OwnerUserGroupName + '\'' +
                    ", CommunityNotices=" + CommunityNotices +
                    ", CommunityAds=" + CommunityAds +
                    '}';
        }

        /**
         * One advertisement entry. All of its values except the id are kept as uninterpreted
         * strings.
         */
        public static class CommunityAdsBean {

            private int CommunityAdId;
            private String AdName;
            private String AdImages;
            private String AdUrl;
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

            /**
             * With nothing set, this prints CommunityAdsBean{CommunityAdId=0, AdName='null',
             * AdImages='null', AdUrl='null', AdMemory='null'}.
             */
            @Override
            public String toString() {
                return "CommunityAdsBean{" +
                        "CommunityAdId=" + CommunityAdId +
                        ", AdName='" + AdName + '\'' +
                        ", AdImages='" + AdImages + '\'' +
                        ", AdUrl='" + AdUrl + '\'' +
                        ", AdMemory='" + AdMemory + '\'' +
                        '}';
            }
        }

        /**
         * One notice entry. It carries its own CommunityId, and nothing here checks that this
         * matches the enclosing DataBean's CommunityId.
         */
        public static class CommunityNoticesBean {

            private int CommunityNoticeId;
            private String CommunityNoticeName;
            private String NoticeContent;
            /**
             * A single nested photo bean rather than a list, null until set.
             */
            private CommunityNoticePhotoBean CommunityNoticePhoto;
            private int NoticeType;
            private String CreateTime;
            private int CommunityId;
            /**
             * Typed as Object, so it accepts a value of any type, and callers must check the
             * runtime type before casting.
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

            public Object getCommunityName() {
                return CommunityName;
            }

            public void setCommunityName(Object CommunityName) {
                this.CommunityName = CommunityName;
            }

            /**
             * CommunityName is printed without surrounding quotes because it is an Object, so its
             * own toString output, or null, appears as is.
             */
            @Override
            public String toString() {
                return "CommunityNoticesBean{" +
                        "CommunityNoticeId=" + CommunityNoticeId +
                        ", CommunityNoticeName='" + CommunityNoticeName + '\'' +
                        ", NoticeContent='" + NoticeContent + '\'' +
                        ", CommunityNoticePhoto=" + CommunityNoticePhoto +
                        ", NoticeType=" + NoticeType +
                        ", CreateTime='" + CreateTime + '\'' +
                        ", CommunityId=" + CommunityId +
                        ", CommunityName=" + CommunityName +
                        '}';
            }

            /**
             * Holds a notice's media: an int type code, a photo URL string and an untyped VedioPic
             * value.
             */
            public static class CommunityNoticePhotoBean {

                private int VedioType;
                private String PhotoUrl;
                /**
                 * Typed as Object like CommunityName above, so its runtime type depends on
                 * whatever the setter was given.
                 */
                private Object VedioPic;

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

                public Object getVedioPic() {
                    return VedioPic;
                }

                public void setVedioPic(Object VedioPic) {
                    this.VedioPic = VedioPic;
                }

                /**
                 * With only PhotoUrl set to "a", this prints CommunityNoticePhotoBean{VedioType=0,
                 * PhotoUrl='a', VedioPic=null}.
                 */
                @Override
                public String toString() {
                    return "CommunityNoticePhotoBean{" +
                            "VedioType=" + VedioType +
                            ", PhotoUrl='" + PhotoUrl + '\'' +
                            ", VedioPic=" + VedioPic +
                            '}';
                }
            }
        }
    }
}
