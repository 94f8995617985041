/*
 * Holds a paged list of comment records: a top-level bean with Result and Message strings and a
 * DataBean that pairs a PagingBean with a list of RecordsBean. Each record can point to one nested
 * CommentReplyCommentBean and one DynamicsBean, and each DynamicsBean holds a list of
 * DynamicsPhotosBean. Every class here overrides toString by string concatenation, so printing the
 * top-level bean descends through the whole graph via each nested toString. Accessors store and
 * return references as given, with no validation or derived values.
 */
package com.telvolor.smhd.model;

import java.util.List;

/**
 * 我的评论
 */
public class MyCommentsBean {

    /**
     * These start as null. String concatenation turns a null reference into the text null, so
     * toString still works on a fresh instance.
     */
    private String Result;
    private String Message;
    private DataBean Data;

    /**
     * Strings are wrapped in single quotes and Data is not, so a null Message prints as
     * Message='null' while a null Data prints as Data=null.
     */
    @Override
    public String toString() {
        return "MyCommentsBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Paging and Records are set independently, and this class never checks the size of Records
     * against PageSize or the Paging totals.
     */
    public static class DataBean {
        private PagingBean Paging;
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

        /**
         * Delegates to PagingBean.toString and to the list's own toString. A standard java.util
         * list prints its elements in brackets, for example Records=[RecordsBean{...},
         * RecordsBean{...}].
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "Paging=" + Paging +
                    ", Records=" + Records +
                    '}';
        }

        /**
         * Four independent ints with no derived value. Setting Total to 45 and PageSize to 10
         * leaves Pages at 0 until setPages is called, because nothing computes Pages from the
         * other two.
         */
        public static class PagingBean {
            private int Total;
            /**
             * PageIndex is stored as set. This class neither fixes whether counting starts at 0 or
             * 1 nor checks the value against Pages.
             */
            private int PageIndex;
            private int PageSize;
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

            /**
             * Prints the four counts in declaration order without quotes, for example
             * PagingBean{Total=45, PageIndex=1, PageSize=10, Pages=5}.
             */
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

        /**
         * One comment entry. Besides its own fields it may hold a nested CommentReplyComment and a
         * Dynamics, both null until set. DynamicsId here and Dynamics.DynamicsId are separate
         * fields, and this class does not keep them equal.
         */
        public static class RecordsBean {
            /**
             * The ids are ints defaulting to 0, so a 0 id cannot be told apart from an unset one.
             */
            private int CommentId;
            private int UserId;
            private String UserName;
            private String UserPhoto;
            private int DynamicsId;
            private String CommentContent;
            private String CreateTime;
            /**
             * IsFriend and IsTopComment are ints, not booleans, so they accept any int value with
             * no range check and read 0 when never set.
             */
            private int IsFriend;
            /**
             * ReplyId and ReCommentId exist only on RecordsBean; CommentReplyCommentBean declares
             * neither.
             */
            private int ReplyId;
            private int ReCommentId;
            private int IsTopComment;
            /**
             * Typed Object rather than String, so any value can be stored here. The field of the
             * same name in CommentReplyCommentBean is a String.
             */
            private Object RUserName;
            private int ReUserId;
            /**
             * Both nested beans start as null and are printed as null by toString until set.
             */
            private CommentReplyCommentBean CommentReplyComment;
            private DynamicsBean Dynamics;

            public int getCommentId() {
                return CommentId;
            }

            public void setCommentId(int CommentId) {
                this.CommentId = CommentId;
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

            public int getDynamicsId() {
                return DynamicsId;
            }

            public void setDynamicsId(int DynamicsId) {
                this.DynamicsId = DynamicsId;
            }

            public String getCommentContent() {
                return CommentContent;
            }

            public void setCommentContent(String CommentContent) {
                this.CommentContent = CommentContent;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getIsFriend() {
                return IsFriend;
            }

            public void setIsFriend(int IsFriend) {
                this.IsFriend = IsFriend;
            }

            public int getReplyId() {
                return ReplyId;
            }

            public void setReplyId(int ReplyId) {
                this.ReplyId = ReplyId;
            }

            public int getReCommentId() {
                return ReCommentId;
            }

            public void setReCommentId(int ReCommentId) {
                this.ReCommentId = ReCommentId;
            }

            public int getIsTopComment() {
                return IsTopComment;
            }

            public void setIsTopComment(int IsTopComment) {
                this.IsTopComment = IsTopComment;
            }

            /**
             * Returns the stored Object as is. Casting it to String throws ClassCastException if a
             * value of another type was set.
             */
            public Object getRUserName() {
                return RUserName;
            }

            public void setRUserName(Object RUserName) {
                this.RUserName = RUserName;
            }

            public int getReUserId() {
                return ReUserId;
            }

            public void setReUserId(int ReUserId) {
                this.ReUserId = ReUserId;
            }

            public CommentReplyCommentBean getCommentReplyComment() {
                return CommentReplyComment;
            }

            public void setCommentReplyComment(CommentReplyCommentBean CommentReplyComment) {
                this.CommentReplyComment = CommentReplyComment;
            }

            /**
             * Returns the nested bean itself, so changes made through it show up in this record.
             */
            public DynamicsBean getDynamics() {
                return Dynamics;
            }

            public void setDynamics(DynamicsBean Dynamics) {
                this.Dynamics = Dynamics;
            }

            /**
             * Prints all fifteen fields. RUserName is not quoted, unlike the String fields, and
             * CommentReplyComment and Dynamics go through their own toString, or print as null.
             */
            @Override
            public String toString() {
                return "RecordsBean{" +
                        "CommentId=" + CommentId +
                        ", UserId=" + UserId +
                        ", UserName='" + UserName + '\'' +
                        ", UserPhoto='" + UserPhoto + '\'' +
                        ", DynamicsId=" + DynamicsId +
                        ", CommentContent='" + CommentContent + '\'' +
                        ", CreateTime='" + CreateTime + '\'' +
                        ", IsFriend=" + IsFriend +
                        ", ReplyId=" + ReplyId +
                        ", ReCommentId=" + ReCommentId +
                        ", IsTopComment=" + IsTopComment +
                        ", RUserName=" + RUserName +
                        ", ReUserId=" + ReUserId +
                        ", CommentReplyComment=" + CommentReplyComment +
                        ", Dynamics=" + Dynamics +
                        '}';
            }

            /**
             * Declares eleven fields of its own, with no ReplyId, no ReCommentId and no further
             * nested comment or Dynamics, so each record carries at most one level of nested
             * reply.
             */
            public static class CommentReplyCommentBean {
                private int CommentId;
                private int UserId;
                private String UserName;
                private String UserPhoto;
                private int DynamicsId;
                private String CommentContent;
                /**
                 * CreateTime is kept as a String and never parsed, so no date format is checked
                 * when it is set.
                 */
                private String CreateTime;
                private int IsFriend;
                /**
                 * This one is a String, so toString quotes it, and a null value prints as
                 * RUserName='null'.
                 */
                private String RUserName;
                private int ReUserId;
                private int IsTopComment;

                public int getCommentId() {
                    return CommentId;
                }

                public void setCommentId(int CommentId) {
                    this.CommentId = CommentId;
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

                public int getDynamicsId() {
                    return DynamicsId;
                }

                public void setDynamicsId(int DynamicsId) {
                    this.DynamicsId = DynamicsId;
                }

                public String getCommentContent() {
                    return CommentContent;
                }

                public void setCommentContent(String CommentContent) {
                    this.CommentContent = CommentContent;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public int getIsFriend() {
                    return IsFriend;
                }

                public void setIsFriend(int IsFriend) {
                    this.IsFriend = IsFriend;
                }

                public String getRUserName() {
                    return RUserName;
                }

                public void setRUserName(String RUserName) {
                    this.RUserName = RUserName;
                }

                public int getReUserId() {
                    return ReUserId;
                }

                public void setReUserId(int ReUserId) {
                    this.ReUserId = ReUserId;
                }

                public int getIsTopComment() {
                    return IsTopComment;
                }

                public void setIsTopComment(int IsTopComment) {
                    this.IsTopComment = IsTopComment;
                }

                /**
                 * Prints all eleven fields in declaration order and quotes the five String fields.
                 */
                @Override
                public String toString() {
                    return "CommentReplyCommentBean{" +
                            "CommentId=" + CommentId +
                            ", UserId=" + UserId +
                            ", UserName='" + UserName + '\'' +
                            ", UserPhoto='" + UserPhoto + '\'' +
                            ", DynamicsId=" + DynamicsId +
                            ", CommentContent='" + CommentContent + '\'' +
                            ", CreateTime='" + CreateTime + '\'' +
                            ", IsFriend=" + IsFriend +
                            ", RUserName='" + RUserName + '\'' +
                            ", ReUserId=" + ReUserId +
                            ", IsTopComment=" + IsTopComment +
                            '}';
                }
            }

            /**
             * The Dynamics entry that a record refers to. SupportTotal and CommentTotal are stored
             * counts, taken as set, with no link to any list in this graph.
             */
            public static class DynamicsBean {
                private int DynamicsId;
                private int UserId;
                private String UserName;
                private String UserPhoto;
                private String DynamicsContent;
                private String CreateTime;
                private int CommunityId;
                private String CommunityName;
                private int SupportTotal;
                private int CommentTotal;
                private int IsFriend;
                private int IsClick;
                /**
                 * ImgCount and DynamicsTagCount are set separately from DynamicsPhotos and
                 * DynamicsTags. For example, after setImgCount(3) with a two-element
                 * DynamicsPhotos list, the bean reports 3 while holding 2.
                 */
                private int ImgCount;
                private int DynamicsTagCount;
                /**
                 * Declared with a wildcard element type, so elements read back only as Object and
                 * nothing but null can be added through this reference.
                 */
                private List<?> DynamicsTags;
                /**
                 * Starts null, so code that loops over the photos has to check for null before
                 * reading the size.
                 */
                private List<DynamicsPhotosBean> DynamicsPhotos;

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

                /**
                 * Returns the stored list itself, so a caller that removes elements from it
                 * changes this bean's contents.
                 */
                public List<?> getDynamicsTags() {
                    return DynamicsTags;
                }

                public void setDynamicsTags(List<?> DynamicsTags) {
                    this.DynamicsTags = DynamicsTags;
                }

                public List<DynamicsPhotosBean> getDynamicsPhotos() {
                    return DynamicsPhotos;
                }

                public void setDynamicsPhotos(List<DynamicsPhotosBean> DynamicsPhotos) {
                    this.DynamicsPhotos = DynamicsPhotos;
                }

                /**
                 * Prints all sixteen fields. Both lists go through their own toString, so
                 * DynamicsPhotos shows each DynamicsPhotosBean and DynamicsTags shows whatever
                 * objects it holds.
                 */
                @Override
                public String toString() {
                    return "DynamicsBean{" +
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
                 * VedioType is an int with no range check, defaulting to 0. Nothing here ties
                 * PhotoUrl or VedioPic to a particular VedioType value; both strings are stored
                 * independently.
                 */
                public static class DynamicsPhotosBean {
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

                    /**
                     * Prints the three fields and quotes the two strings; a fresh instance gives
                     * DynamicsPhotosBean{VedioType=0, PhotoUrl='null', VedioPic='null'}.
                     */
                    @Override
                    public String toString() {
                        return "DynamicsPhotosBean{" +
                                "VedioType=" + VedioType +
                                ", PhotoUrl='" + PhotoUrl + '\'' +
                                ", VedioPic='" + VedioPic + '\'' +
                                '}';
                    }
                }
            }
        }
    }
}
