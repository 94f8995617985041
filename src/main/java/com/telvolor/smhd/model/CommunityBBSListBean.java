/*
 * Models a paged list of community posts: Result and Message strings wrap a DataBean that pairs
 * paging counters with a list of post records. Each record carries its author, text, community,
 * counters, tag list and a list of photo-or-video entries. Each level stores values through plain
 * getters and setters with no checks. Every type overrides toString, so printing the outer bean
 * walks down the chain from the outer bean to DataBean, to PagingBean and each record, and to each
 * media entry, producing one nested string.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CommunityBBSListBean {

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

    @Override
    public String toString() {
        // Strings are quoted with single quotes, so a null Result appears as 'null', while Data is
        // appended unquoted and prints as null when unset.
        return "CommunityBBSListBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }

    public static class DataBean {

        private PagingBean Paging;
        /**
         * Null until set rather than empty, so loops over Records need a null check first.
         */
        private List<RecordsBean> Records;

        public PagingBean getPaging() {
            return Paging;
        }

        public void setPaging(PagingBean Paging) {
            this.Paging = Paging;
        }

        public List<RecordsBean> getRecords() {
            return Records;
        }

        public void setRecords(List<RecordsBean> Records) {
            this.Records = Records;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "Paging=" + Paging +
                    ", Records=" + Records +
                    '}';
        }

        /**
         * Holds the four counters exactly as set; nothing derives Pages from Total and PageSize or
         * checks that PageIndex is in range.
         */
        public static class PagingBean {

            private int Total;
            private int PageIndex;
            private int PageSize;
            /**
             * If a caller needs the page count itself, ceiling division gives (45 + 10 - 1) / 10 =
             * 5 pages for Total 45 and PageSize 10; a PageSize of 0 would make that division
             * throw.
             */
            private int Pages;

            public int getTotal() {
                return Total;
            }

            public void setTotal(int Total) {
                this.Total = Total;
            }

            public int getPageIndex() {
                return PageIndex;
            }

            public void setPageIndex(int PageIndex) {
                this.PageIndex = PageIndex;
            }

            public int getPageSize() {
                return PageSize;
            }

            public void setPageSize(int PageSize) {
                this.PageSize = PageSize;
            }

            public int getPages() {
                return Pages;
            }

            public void setPages(int Pages) {
                this.Pages = Pages;
            }

            @Override
            public String toString() {
                return "PagingBean{" +
                        "Total=" + Total +
                        ", PageIndex=" + PageIndex +
                        ", PageSize=" + PageSize +
                        ", Pages=" + Pages +
                        '}';
            }
        }

        public static class RecordsBean {

            private int DynamicsId;
            /**
             * UserName and UserPhoto are stored with the post rather than looked up by UserId, so
             * they reflect whatever was set here.
             */
            private int UserId;
            private String UserName;
            private String UserPhoto;
            private String DynamicsContent;
            /**
             * CreateTime is text; ordering posts by it needs parsing unless every value shares one
             * fixed-width format.
             */
            private String CreateTime;
            private int CommunityId;
            private String CommunityName;
            /**
             * SupportTotal and CommentTotal are plain counters; nothing here changes them when
             * support or comments are added.
             */
            private int SupportTotal;
            private int CommentTotal;
            /**
             * IsFriend and IsClick are ints, not booleans, so any number can be stored; code
             * reading them must compare against specific values, and an unset record reads 0.
             */
            private int IsFriend;
            private int IsClick;
            /**
             * ImgCount and DynamicsTagCount are stored apart from the lists they count; nothing
             * keeps them equal to the sizes of DynamicsPhotos or DynamicsTags.
             */
            private int ImgCount;
            private int DynamicsTagCount;
            /**
             * Wildcard element type: the setter accepts a list of anything, and readers get
             * elements only as Object.
             */
            private List<?> DynamicsTags;
            /**
             * Null until set; the setter keeps the caller's list object itself, so changes to it
             * show through the getter.
             */
            private List<ImageBeanVedioBean> DynamicsPhotos;

            public int getDynamicsId() {
                return DynamicsId;
            }

            public void setDynamicsId(int DynamicsId) {
                this.DynamicsId = DynamicsId;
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

            public String getDynamicsContent() {
                return DynamicsContent;
            }

            public void setDynamicsContent(String DynamicsContent) {
                this.DynamicsContent = DynamicsContent;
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

            public String getCommunityName() {
                return CommunityName;
            }

            public void setCommunityName(String CommunityName) {
                this.CommunityName = CommunityName;
            }

            public int getSupportTotal() {
                return SupportTotal;
            }

            public void setSupportTotal(int SupportTotal) {
                this.SupportTotal = SupportTotal;
            }

            public int getCommentTotal() {
                return CommentTotal;
            }

            public void setCommentTotal(int CommentTotal) {
                this.CommentTotal = CommentTotal;
            }

            public int getIsFriend() {
                return IsFriend;
            }

            public void setIsFriend(int IsFriend) {
                this.IsFriend = IsFriend;
            }

            public int getIsClick() {
                return IsClick;
            }

            public void setIsClick(int IsClick) {
                this.IsClick = IsClick;
            }

            public int getImgCount() {
                return ImgCount;
            }

            public void setImgCount(int ImgCount) {
                this.ImgCount = ImgCount;
            }

            public int getDynamicsTagCount() {
                return DynamicsTagCount;
            }

            public void setDynamicsTagCount(int DynamicsTagCount) {
                this.DynamicsTagCount = DynamicsTagCount;
            }

            public List<?> getDynamicsTags() {
                return DynamicsTags;
            }

            public void setDynamicsTags(List<?> DynamicsTags) {
                this.DynamicsTags = DynamicsTags;
            }

            public List<ImageBeanVedioBean> getDynamicsPhotos() {
                return DynamicsPhotos;
            }

            public void setDynamicsPhotos(List<ImageBeanVedioBean> dynamicsPhotos) {
                // The parameter differs from the field only in case, and Java names are
                // case-sensitive, so this assigns the field without needing this.
                DynamicsPhotos = dynamicsPhotos;
            }

            @Override
            public String toString() {
                // Appends DynamicsTags and DynamicsPhotos through their lists' toString, so each
                // media entry's own toString is nested into the result; a record with many photos
                // yields a long string.
                return "RecordsBean{" +
                        "DynamicsId=" + DynamicsId +
                        ", UserId=" + UserId +
                        ", UserName='" + UserName + '\'' +
                        ", UserPhoto='" + UserPhoto + '\'' +
                        ", DynamicsContent='" + DynamicsContent + '\'' +
                        ", CreateTime='" + CreateTime + '\'' +
                        ", CommunityId=" + CommunityId +
                        ", CommunityName='" + CommunityName + '\'' +
                        ", SupportTotal=" + SupportTotal +
                        ", CommentTotal=" + CommentTotal +
                        ", IsFriend=" + IsFriend +
                        ", IsClick=" + IsClick +
                        ", ImgCount=" + ImgCount +
                        ", DynamicsTagCount=" + DynamicsTagCount +
                        ", DynamicsTags=" + DynamicsTags +
                        ", DynamicsPhotos=" + DynamicsPhotos +
                        '}';
            }

            /**
             * One media entry: VedioType is a raw int with no mapping in this code, PhotoUrl and
             * VedioPic are strings, and nothing checks which of them is filled for a given type.
             */
            public static class ImageBeanVedioBean {

                private int VedioType;
                private String PhotoUrl;
                private String VedioPic;

                public int getVedioType() {
                    return VedioType;
                }

                public void setVedioType(int vedioType) {
                    VedioType = vedioType;
                }

                public String getPhotoUrl() {
                    return PhotoUrl;
                }

                public void setPhotoUrl(String photoUrl) {
                    PhotoUrl = photoUrl;
                }

                public String getVedioPic() {
                    return VedioPic;
                }

                public void setVedioPic(String vedioPic) {
                    VedioPic = vedioPic;
                }

                @Override
                public String toString() {
                    return "ImageBeanVedioBean{" +
                            "VedioType=" + VedioType +
                            ", PhotoUrl='" + PhotoUrl + '\'' +
                            ", VedioPic='" + VedioPic + '\'' +
                            '}';
                }
            }
        }
    }
}
