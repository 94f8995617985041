/*
 * Holds one detailed post record: Result and Message strings around a DataBean with author,
 * community, counters, a tag list and a photo list. The toString methods chain downward. Printing
 * the outer bean prints its DataBean, which prints its tag and photo lists, and those print each
 * DynamicsPhotosBean through its own toString. Getters and setters store and return values
 * unchanged, so counts such as ImgCount are whatever was set and are not derived from list sizes.
 * Unset strings and lists are null, and unset ints are 0.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class BBSDetailsBean {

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
     * String concatenation turns a null Data into the text null instead of throwing, so this works
     * on a half-filled bean. A non-null Data contributes its own toString output.
     */
    @Override
    public String toString() {
        return "BBSDetailsBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }

    /**
     * Holds one post. Its int counters such as SupportTotal and CommentTotal default to 0, which
     * cannot be told apart from a real zero count here.
     */
    public static class DataBean {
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
        /**
         * IsFriend and IsClick are ints, and the bean accepts any int, so callers compare against
         * whatever values they expect.
         */
        private int IsFriend;
        private int IsClick;
        /**
         * ImgCount is stored separately from DynamicsPhotos. With ImgCount 3 and a list of 2
         * photos, both values come back unchanged, so code that indexes the list should use its
         * size.
         */
        private int ImgCount;
        /**
         * Likewise, DynamicsTagCount is not tied to the size of DynamicsTags.
         */
        private int DynamicsTagCount;
        /**
         * The element type is a wildcard: elements come out as Object and the setter accepts a
         * List of any element type, so readers must cast each element themselves.
         */
        private List<?> DynamicsTags;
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
         * Prints every field in declaration order, with string fields in single quotes and lists
         * through the list's own toString. A null list prints as null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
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
         * Holds one media item. VedioType is an int code stored without range checks, and PhotoUrl
         * and VedioPic are independent strings, either of which may be null.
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
             * Reached when DataBean.toString prints DynamicsPhotos and the list prints its
             * elements, so changing this format also changes the outer bean's printed text.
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
