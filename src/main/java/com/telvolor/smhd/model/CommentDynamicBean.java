/*
 * Models a paged feed of dynamics posts: an outer result and message, a DataBean with paging
 * counters and a record list, and per record a list of tags and a list of photo strings. Fields
 * are public and can be written directly, while RecordsBean also offers getter and setter pairs,
 * so both routes change the same state. toString on the outer class nests DataBean's and each
 * record's output, but PagingBean has no override and prints only as a class name and hash code.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CommentDynamicBean {

    /**
     * Public fields with no accessors at this level, so any code can overwrite them directly.
     */
    public String Result;
    public String Message;
    public DataBean Data;


    @Override
    public String toString() {
        return "CommentDynamicBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }

    public static class DataBean {

        public PagingBean Paging;
        public List<RecordsBean> Records;

        /**
         * Records prints through the list's own toString, which for standard List types shows each
         * RecordsBean's toString in square brackets, as in [RecordsBean{...}, RecordsBean{...}];
         * an empty list prints [].
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "Paging=" + Paging +
                    ", Records=" + Records +
                    '}';
        }

        /**
         * Without a toString override it shows up in DataBean's output as its class name, an @ and
         * a hex hash code rather than its counters; Pages is not derived from Total and PageSize
         * here.
         */
        public static class PagingBean {
            public int Total;
            public int PageIndex;
            public int PageSize;
            public int Pages;
        }

        /**
         * Every field is public and also has a getter and setter, and each setter writes the same
         * field a direct assignment would.
         */
        public static class RecordsBean {

           public int DynamicsId;
            public int UserId;
            public String UserName;
            public String UserPhoto;
            public String DynamicsContent;
            public String CreateTime;
            public int CommunityId;
            public String CommunityName;
            public int SupportTotal;
            public int CommentTotal;
            /**
             * IsFriend and IsClick default to 0, so a record never given a value reads as 0.
             */
            public int IsFriend;
            public int IsClick;
            /**
             * These counts are stored apart from the lists, and nothing here ties them to the
             * sizes of DynamicsPhotos or DynamicsTags.
             */
            public int ImgCount;
            public int DynamicsTagCount;
            public List<DynamicsTagsBean> DynamicsTags;
           /**
            * Starts false on each new record and has no getter or setter, so it is reached only as
            * a public field; it does appear in toString.
            */
           public boolean ischeck = false;
           /**
            * Null until set; the getter returns this same list, so edits made through it change
            * the record.
            */
           public List<String> DynamicsPhotos;


            public void setDynamicsId(int dynamicsId) {
                DynamicsId = dynamicsId;
            }

            public void setUserId(int userId) {
                UserId = userId;
            }

            public void setUserName(String userName) {
                UserName = userName;
            }

            public void setUserPhoto(String userPhoto) {
                UserPhoto = userPhoto;
            }

            public void setDynamicsContent(String dynamicsContent) {
                DynamicsContent = dynamicsContent;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public void setCommunityId(int communityId) {
                CommunityId = communityId;
            }

            public void setCommunityName(String communityName) {
                CommunityName = communityName;
            }

            public void setSupportTotal(int supportTotal) {
                SupportTotal = supportTotal;
            }

            public void setCommentTotal(int commentTotal) {
                CommentTotal = commentTotal;
            }

            public void setIsFriend(int isFriend) {
                IsFriend = isFriend;
            }

            public void setIsClick(int isClick) {
                IsClick = isClick;
            }

            public void setImgCount(int imgCount) {
                ImgCount = imgCount;
            }

            public void setDynamicsTagCount(int dynamicsTagCount) {
                DynamicsTagCount = dynamicsTagCount;
            }

            public void setDynamicsTags(List<DynamicsTagsBean> dynamicsTags) {
                DynamicsTags = dynamicsTags;
            }


            public void setDynamicsPhotos(List<String> dynamicsPhotos) {
                DynamicsPhotos = dynamicsPhotos;
            }

            public int getDynamicsId() {
                return DynamicsId;
            }

            public int getUserId() {
                return UserId;
            }

            public String getUserName() {
                return UserName;
            }

            public String getUserPhoto() {
                return UserPhoto;
            }

            public String getDynamicsContent() {
                return DynamicsContent;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public int getCommunityId() {
                return CommunityId;
            }

            public String getCommunityName() {
                return CommunityName;
            }

            public int getSupportTotal() {
                return SupportTotal;
            }

            public int getCommentTotal() {
                return CommentTotal;
            }

            public int getIsFriend() {
                return IsFriend;
            }

            public int getIsClick() {
                return IsClick;
            }

            public int getImgCount() {
                return ImgCount;
            }

            public int getDynamicsTagCount() {
                return DynamicsTagCount;
            }

            public List<DynamicsTagsBean> getDynamicsTags() {
                return DynamicsTags;
            }

            public List<String> getDynamicsPhotos() {
                return DynamicsPhotos;
            }

            /**
             * Strings are wrapped in single quotes while ints and lists are not; DynamicsTags
             * prints each tag through its own toString, giving for example
             * DynamicsTagsBean{TagId=2, TagName='a'}.
             */
            @Override
            public String toString() {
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
                        ", ischeck=" + ischeck +
                        ", DynamicsPhotos=" + DynamicsPhotos +
                        '}';
            }


            /**
             * Holds a public tag id and name; with no equals override, two tags with equal ids
             * still compare as different objects.
             */
            public static class DynamicsTagsBean {
                @Override
                public String toString() {
                    return "DynamicsTagsBean{" +
                            "TagId=" + TagId +
                            ", TagName='" + TagName + '\'' +
                            '}';
                }

                /**
                 * TagId : 1
                 * TagName : 国庆
                 */

               public int TagId;
                public String TagName;
            }
        }
    }
}
