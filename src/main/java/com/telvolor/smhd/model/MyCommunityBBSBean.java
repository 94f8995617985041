/*
 * Declares only nested types. The outer class and DataBean hold no fields, so the record type and
 * its photo type are reached through their qualified names, such as
 * MyCommunityBBSBean.DataBean.RecordsBean. Each record carries an author, a text, counts, a
 * community name and a DynamicsPhotos list.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class MyCommunityBBSBean {

    public static class DataBean {

        public static class RecordsBean {
            private String UserPhoto;
            private String UserName;
            private String CreateTime;
            private String DynamicsContent;
            private int CommentTotal;
            private String CommunityName;
            /**
             * getDynamicsPhotos() returns the list held in the field itself, so it is null if none
             * was set; callers must check before indexing.
             */
            private List<DynamicsPhotosBean> DynamicsPhotos;
            /**
             * IsClick has a setter but SupportTotal does not, so changing IsClick on a held record
             * leaves the stored total as it was.
             */
            private int IsClick;
            private int SupportTotal;
            private int UserId;
            private int DynamicsId;

            public String getUserPhoto() { return UserPhoto; }
            public String getUserName() { return UserName; }
            public String getCreateTime() { return CreateTime; }
            public String getDynamicsContent() { return DynamicsContent; }
            public int getCommentTotal() { return CommentTotal; }
            public String getCommunityName() { return CommunityName; }
            public List<DynamicsPhotosBean> getDynamicsPhotos() { return DynamicsPhotos; }
            public int getIsClick() { return IsClick; }
            public void setIsClick(int IsClick) { this.IsClick = IsClick; }
            public int getSupportTotal() { return SupportTotal; }
            public int getUserId() { return UserId; }
            public int getDynamicsId() { return DynamicsId; }

            /**
             * Has the same three fields as the photo types of the other beans, VedioType, PhotoUrl
             * and VedioPic, but it is a distinct type.
             */
            public static class DynamicsPhotosBean {
                private int VedioType;
                private String PhotoUrl;
                private String VedioPic;

                public int getVedioType() { return VedioType; }
                public String getPhotoUrl() { return PhotoUrl; }
                public String getVedioPic() { return VedioPic; }
            }
        }
    }
}
