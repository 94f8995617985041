/*
 * Holds a nested response for one society. Result and Message wrap a DataBean that carries the
 * society's ids, name, logo and a join flag, plus three lists of nested records.
 * SocietyCirclesBean entries are posts with counters, poster details and a nested list of media
 * items. SocietyMessagesBean entries are messages tied to several ids, and SheTuanBean entries
 * describe ranked sub-entries. Every class here is a static nested holder with accessors and no
 * logic, so nothing checks that ids across the lists refer to the same society.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class AssociationHomeBean {

    /**
     * Result and Message stay null until set and are not interpreted here; reading Data does not
     * depend on them.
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

    public static class DataBean {

        /**
         * SocietyId and BranchSocietyId are separate ints, both 0 until set; nothing here requires
         * the nested entries' ids to match them.
         */
        private int SocietyId;
        private int BranchSocietyId;
        private String SocietyName;
        private String SocietyLogo;
        /**
         * IsJoinSociety is an int rather than a boolean, so it can hold any int value. This class
         * gives no meaning to particular codes, and 0 is also what an unset field reads as.
         */
        private int IsJoinSociety;
        /**
         * The three lists stay null until set, so a reader has to handle null as well as empty.
         * The setters store the given list reference without copying it.
         */
        private List<SocietyCirclesBean> SocietyCircles;
        private List<SocietyMessagesBean> SocietyMessages;
        private List<SheTuanBean> SheTuan;

        public int getSocietyId() {
            return SocietyId;
        }

        public void setSocietyId(int SocietyId) {
            this.SocietyId = SocietyId;
        }

        public int getBranchSocietyId() {
            return BranchSocietyId;
        }

        public void setBranchSocietyId(int BranchSocietyId) {
            this.BranchSocietyId = BranchSocietyId;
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

        public int getIsJoinSociety() {
            return IsJoinSociety;
        }

        public void setIsJoinSociety(int IsJoinSociety) {
            this.IsJoinSociety = IsJoinSociety;
        }

        public List<SocietyCirclesBean> getSocietyCircles() {
            return SocietyCircles;
        }

        public void setSocietyCircles(List<SocietyCirclesBean> SocietyCircles) {
            this.SocietyCircles = SocietyCircles;
        }

        public List<SocietyMessagesBean> getSocietyMessages() {
            return SocietyMessages;
        }

        public void setSocietyMessages(List<SocietyMessagesBean> SocietyMessages) {
            this.SocietyMessages = SocietyMessages;
        }

        public List<SheTuanBean> getSheTuan() {
            return SheTuan;
        }

        /**
         * This setter takes a lowercase parameter and assigns the field without this, which works
         * because the two names differ in case.
         */
        public void setSheTuan(List<SheTuanBean> sheTuan) {
            SheTuan = sheTuan;
        }

        /**
         * An entry of the SheTuan list; the rank is held twice, as SheTuanRankId and as
         * SheTuanRankName, and nothing here keeps the two in step.
         */
        public static class SheTuanBean {

            private int SheTuanId;
            private String SheTuanName;
            private String SheTuanLogo;
            private String SheTuanIntroduce;
            private String SheTuanTypeName;
            /**
             * CollectionCount is a stored number and is not derived from any list in this class.
             */
            private int CollectionCount;
            private int SheTuanRankId;
            private String SheTuanRankName;

            public int getSheTuanId() {
                return SheTuanId;
            }

            public void setSheTuanId(int sheTuanId) {
                SheTuanId = sheTuanId;
            }

            public String getSheTuanName() {
                return SheTuanName;
            }

            public void setSheTuanName(String sheTuanName) {
                SheTuanName = sheTuanName;
            }

            public String getSheTuanLogo() {
                return SheTuanLogo;
            }

            public void setSheTuanLogo(String sheTuanLogo) {
                SheTuanLogo = sheTuanLogo;
            }

            public String getSheTuanIntroduce() {
                return SheTuanIntroduce;
            }

            public void setSheTuanIntroduce(String sheTuanIntroduce) {
                SheTuanIntroduce = sheTuanIntroduce;
            }

            public String getSheTuanTypeName() {
                return SheTuanTypeName;
            }

            public void setSheTuanTypeName(String sheTuanTypeName) {
                SheTuanTypeName = sheTuanTypeName;
            }

            public int getCollectionCount() {
                return CollectionCount;
            }

            public void setCollectionCount(int collectionCount) {
                CollectionCount = collectionCount;
            }

            public int getSheTuanRankId() {
                return SheTuanRankId;
            }

            public void setSheTuanRankId(int sheTuanRankId) {
                SheTuanRankId = sheTuanRankId;
            }

            public String getSheTuanRankName() {
                return SheTuanRankName;
            }

            public void setSheTuanRankName(String sheTuanRankName) {
                SheTuanRankName = sheTuanRankName;
            }
        }


        /**
         * One post in SocietyCircles. ClickCount and CommentCount are stored totals, not counts of
         * anything this bean holds, so CommentCount can be non-zero while no comments are present.
         */
        public static class SocietyCirclesBean {

            private int ForumsId;
            private int SocietyId;
            private int UserId;
            private String Content;
            private String CreateTime;
            private int ClickCount;
            private int CommentCount;
            /**
             * IsClick, like IsFriend below, is an int flag in the style of IsJoinSociety; its
             * codes are not defined here, and it reads 0 when unset.
             */
            private int IsClick;
            private String UserName;
            private String UserPhoto;
            /**
             * The post's media list; each item pairs a PhotoUrl with a VedioPic and a VedioType
             * int, and the list is null when unset.
             */
            private List<SocietyCirclePhotosBean> SocietyCirclePhotos;
            private int IsFriend;

            public int getForumsId() {
                return ForumsId;
            }

            public void setForumsId(int forumsId) {
                ForumsId = forumsId;
            }

            public int getSocietyId() {
                return SocietyId;
            }

            public void setSocietyId(int SocietyId) {
                this.SocietyId = SocietyId;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getClickCount() {
                return ClickCount;
            }

            public void setClickCount(int ClickCount) {
                this.ClickCount = ClickCount;
            }

            public int getCommentCount() {
                return CommentCount;
            }

            public void setCommentCount(int CommentCount) {
                this.CommentCount = CommentCount;
            }

            public int getIsClick() {
                return IsClick;
            }

            public void setIsClick(int IsClick) {
                this.IsClick = IsClick;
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

            public int getIsFriend() {
                return IsFriend;
            }

            public void setIsFriend(int isFriend) {
                IsFriend = isFriend;
            }

            public List<SocietyCirclePhotosBean> getSocietyCirclePhotos() {
                return SocietyCirclePhotos;
            }

            public void setSocietyCirclePhotos(List<SocietyCirclePhotosBean> SocietyCirclePhotos) {
                this.SocietyCirclePhotos = SocietyCirclePhotos;
            }

            /**
             * Static nested inside SocietyCirclesBean, so outside code names it
             * AssociationHomeBean.DataBean.SocietyCirclesBean.SocietyCirclePhotosBean and can
             * create it without any enclosing instance.
             */
            public static class SocietyCirclePhotosBean {

                private String PhotoUrl;
                private String VedioPic;
                /**
                 * VedioType is a bare int; this class does not say which values select which media
                 * kind, and an unset item reads as 0.
                 */
                private int VedioType;

                public int getVedioType() {
                    return VedioType;
                }

                public void setVedioType(int vedioType) {
                    VedioType = vedioType;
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

                public void setVedioPic(String vedioPic) {
                    VedioPic = vedioPic;
                }
            }
            /**
             * Has the same three fields and accessors as SocietyCirclePhotosBean but is a distinct
             * type, so an instance of one cannot be assigned to a variable of the other.
             */
            public static class ImageBeanVedioBean {
                private String PhotoUrl;
                private String VedioPic;
                private int VedioType;

                public int getVedioType() {
                    return VedioType;
                }

                public void setVedioType(int vedioType) {
                    VedioType = vedioType;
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

                public void setVedioPic(String vedioPic) {
                    VedioPic = vedioPic;
                }

            }
        }

        /**
         * One message in SocietyMessages. It carries four ids (SheTuanId, BranchSocietyId,
         * SocietyId, UserId), each 0 when unset, so a 0 id cannot be told from a missing one.
         */
        public static class SocietyMessagesBean {

            private int SheTuanId;
            private int BranchSocietyId;
            private int SocietyId;
            private int UserId;
            private String CreateTime;
            private String Message;
            /**
             * The accessors for this field are getMassageId and setMassageId, matching the field
             * name exactly.
             */
            private int MassageId;
            /**
             * DismissState, like MessageType below, is an int code, and this class gives no
             * meaning to its values.
             */
            private int DismissState;
            private int MessageType;

            /**
             * This setter sits apart from its getter further down; member order has no effect in
             * Java.
             */
            public void setSocietyId(int SocietyId) {
                this.SocietyId = SocietyId;
            }

            public int getDismissState() {
                return DismissState;
            }

            public void setDismissState(int dismissState) {
                DismissState = dismissState;
            }

            public int getMassageId() {
                return MassageId;
            }

            public void setMassageId(int MassageId) {
                this.MassageId = MassageId;
            }

            public int getBranchSocietyId() {
                return BranchSocietyId;
            }

            public void setBranchSocietyId(int BranchSocietyId) {
                this.BranchSocietyId = BranchSocietyId;
            }

            public int getSocietyId() {
                return SocietyId;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getMessage() {
                return Message;
            }

            public void setMessage(String Message) {
                this.Message = Message;
            }

            public int getMessageType() {
                return MessageType;
            }

            public void setMessageType(int messageType) {
                MessageType = messageType;
            }

            public int getSheTuanId() {
                return SheTuanId;
            }

            public void setSheTuanId(int sheTuanId) {
                SheTuanId = sheTuanId;
            }
        }
    }
}
