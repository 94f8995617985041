/*
 * Models a response whose Data is one record with counters, an author, an introduction and a
 * creation time, plus a nested ActivityBean and a list of ProductPicturesBean entries. References
 * run one way, from the outer object to DataBean and on to the single ActivityBean and each
 * picture entry; nothing points back up. The fields are private with plain getters and setters and
 * no validation, so ints read 0, booleans false and strings, objects and lists null until set.
 * Dates are kept as strings and are not parsed anywhere in these classes.
 */
package com.telvolor.smhd.model;

import java.util.List;

/**
 * 集锦 获取视频的实体类
 */
public class ActivityJiJinVideoBean {

    /**
     * Result and Message are stored as given; nothing here reads them to decide whether Data is
     * usable.
     */
    private String Result;
    private String Message;
    /**
     * A single object rather than a list; null until setData is called, so check it before calling
     * any getter on it.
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
     * Repeats ActivityId and ActivityName, which also appear on the nested ActivityBean; the two
     * copies are stored separately and nothing keeps them equal.
     */
    public static class DataBean {
        /**
         * Int id that reads 0 when unset, so 0 cannot mark a real record and an unset one
         * differently.
         */
        private int ActivityHighlightsId;
        private int ActivityId;
        private String ActivityName;
        /**
         * UserId, UserName and UserPhoto here are separate from the same-named fields on
         * ActivityBean, so the two levels can hold different values.
         */
        private int UserId;
        /**
         * Three counters stored as int; each setter accepts any value, negative included, and
         * nothing here increments them.
         */
        private int ClickCount;
        private int CommentCount;
        private int LookCount;
        /**
         * Free text of any length; null when unset, so callers must handle null before measuring
         * or displaying it.
         */
        private String Introduction;
        private String UserName;
        private String UserPhoto;
        /**
         * Kept as text with no format fixed here; a caller needing a date must parse it and handle
         * a null or malformed value.
         */
        private String CreateTime;
        /**
         * Single nested object; getActivity returns null until setActivity runs, so dereference
         * only after a check.
         */
        private ActivityBean Activity;
        /**
         * Media list; the setter keeps the passed reference, so edits to that list after the call
         * show up through getProductPictures, and it is null until set.
         */
        private List<ProductPicturesBean> ProductPictures;

        public int getActivityHighlightsId() {
            return ActivityHighlightsId;
        }

        public void setActivityHighlightsId(int ActivityHighlightsId) {
            this.ActivityHighlightsId = ActivityHighlightsId;
        }

        public int getActivityId() {
            return ActivityId;
        }

        public void setActivityId(int ActivityId) {
            this.ActivityId = ActivityId;
        }

        public String getActivityName() {
            return ActivityName;
        }

        public void setActivityName(String ActivityName) {
            this.ActivityName = ActivityName;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        /**
         * Accessors are declared in a different order from the fields; each getter returns its
         * field unchanged.
         */
        public String getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(String Introduction) {
            this.Introduction = Introduction;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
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

        public int getLookCount() {
            return LookCount;
        }

        public void setLookCount(int LookCount) {
            this.LookCount = LookCount;
        }

        public ActivityBean getActivity() {
            return Activity;
        }

        public void setActivity(ActivityBean Activity) {
            this.Activity = Activity;
        }

        public List<ProductPicturesBean> getProductPictures() {
            return ProductPictures;
        }

        public void setProductPictures(List<ProductPicturesBean> ProductPictures) {
            this.ProductPictures = ProductPictures;
        }

        /**
         * Nested record of thirty-four fields with no logic; some setters take lower-case
         * parameter names and assign the field without this, which works because the two names
         * differ only in case.
         */
        public static class ActivityBean {
            private int ActivityId;
            private String ActivityName;
            /**
             * Int code with no constants or checks in this class; 0 when unset.
             */
            private int ActivityType;
            private int UserId;
            private String UserName;
            private String UserPhoto;
            /**
             * CreateTime here is independent of the outer DataBean's CreateTime; the two can
             * differ.
             */
            private String CreateTime;
            private int AttentionCount;
            /**
             * Min and max are independent ints; nothing keeps MinActivitiesCount at or below
             * MaxActivitiesCount, and both read 0 when unset.
             */
            private int MinActivitiesCount;
            private int MaxActivitiesCount;
            /**
             * Each code is held next to its display name as two unrelated strings, so setting one
             * does not update the other.
             */
            private String AreaCode;
            private String AreaCodeName;
            private String ActivtyCategoryCode;
            private String ActivtyCategoryName;
            private String ActivityIntroduction;
            private String ActivitySupplement;
            /**
             * Int code with no constants or checks here; an unset field reads 0, the same as a 0
             * set on purpose.
             */
            private int State;
            private String SetDate;
            private String SetAddress;
            /**
             * These four flags are ints, not booleans like IsRecommend and IsTop below; the class
             * does not restrict them to 0 or 1.
             */
            private int IsApplyActivity;
            private int IsAttentionActivity;
            private int IsInGroup;
            private int IsFriend;
            /**
             * Plain int ids with no link to any other object here; 0 when unset.
             */
            private int UserGroupId;
            private int CommunityId;
            /**
             * ActivitStatDate, ActivitEndDate and EnrollEndDate are all strings; the class neither
             * compares them nor checks their order.
             */
            private String ActivitStatDate;
            private String ActivitEndDate;
            /**
             * Real booleans, read through isIsRecommend and isIsTop, whose doubled is-prefix comes
             * from the field names.
             */
            private boolean IsRecommend;
            private boolean IsTop;  //是否置顶
            private String ActivityAddress; //活动地址
            private String ActivityImg; //封面图
            /**
             * Wildcard element type: elements read back only as Object and nothing but null can be
             * added through this reference, so callers must cast to use an element.
             */
            private List<?> ActivityShops;
            private List<?> CommunityList;
            private String EnrollEndDate; //报名截止日期

            public String getEnrollEndDate() {
                return EnrollEndDate;
            }

            /**
             * The parameter differs from the field only by case, so the bare assignment targets
             * the field without needing this.
             */
            public void setEnrollEndDate(String enrollEndDate) {
                EnrollEndDate = enrollEndDate;
            }

            public String getActivitEndDate() {
                return ActivitEndDate;
            }

            public void setActivitEndDate(String activitEndDate) {
                ActivitEndDate = activitEndDate;
            }

            public String getSetDate() {
                return SetDate;
            }

            public void setSetDate(String setDate) {
                SetDate = setDate;
            }

            public String getSetAddress() {
                return SetAddress;
            }

            public void setSetAddress(String setAddress) {
                SetAddress = setAddress;
            }

            public String getActivityIntroduction() {
                return ActivityIntroduction;
            }

            public void setActivityIntroduction(String activityIntroduction) {
                ActivityIntroduction = activityIntroduction;
            }

            public String getActivitySupplement() {
                return ActivitySupplement;
            }

            public void setActivitySupplement(String activitySupplement) {
                ActivitySupplement = activitySupplement;
            }

            public String getActivtyCategoryCode() {
                return ActivtyCategoryCode;
            }

            public void setActivtyCategoryCode(String activtyCategoryCode) {
                ActivtyCategoryCode = activtyCategoryCode;
            }

            public String getActivtyCategoryName() {
                return ActivtyCategoryName;
            }

            public void setActivtyCategoryName(String activtyCategoryName) {
                ActivtyCategoryName = activtyCategoryName;
            }

            public int getMinActivitiesCount() {
                return MinActivitiesCount;
            }

            public void setMinActivitiesCount(int minActivitiesCount) {
                MinActivitiesCount = minActivitiesCount;
            }

            public int getMaxActivitiesCount() {
                return MaxActivitiesCount;
            }

            public void setMaxActivitiesCount(int maxActivitiesCount) {
                MaxActivitiesCount = maxActivitiesCount;
            }

            public String getAreaCode() {
                return AreaCode;
            }

            public void setAreaCode(String areaCode) {
                AreaCode = areaCode;
            }

            public String getAreaCodeName() {
                return AreaCodeName;
            }

            public void setAreaCodeName(String areaCodeName) {
                AreaCodeName = areaCodeName;
            }

            public int getCommunityId() {
                return CommunityId;
            }

            public void setCommunityId(int communityId) {
                CommunityId = communityId;
            }

            public boolean isIsRecommend() {
                return IsRecommend;
            }

            public void setIsRecommend(boolean isRecommend) {
                IsRecommend = isRecommend;
            }

            public boolean isIsTop() {
                return IsTop;
            }

            /**
             * The parameter is named top and the getter isIsTop, yet the pair reads and writes the
             * one IsTop field.
             */
            public void setIsTop(boolean top) {
                IsTop = top;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public int getAttentionCount() {
                return AttentionCount;
            }

            public void setAttentionCount(int attentionCount) {
                AttentionCount = attentionCount;
            }

            public int getUserGroupId() {
                return UserGroupId;
            }

            public void setUserGroupId(int userGroupId) {
                UserGroupId = userGroupId;
            }

            public int getIsAttentionActivity() {
                return IsAttentionActivity;
            }

            public void setIsAttentionActivity(int isAttentionActivity) {
                IsAttentionActivity = isAttentionActivity;
            }

            public int getIsInGroup() {
                return IsInGroup;
            }

            public void setIsInGroup(int isInGroup) {
                IsInGroup = isInGroup;
            }

            public int getIsFriend() {
                return IsFriend;
            }

            public void setIsFriend(int isFriend) {
                IsFriend = isFriend;
            }

            public int getIsApplyActivity() {
                return IsApplyActivity;
            }

            public void setIsApplyActivity(int isApplyActivity) {
                IsApplyActivity = isApplyActivity;
            }

            public int getActivityId() {
                return ActivityId;
            }

            public void setActivityId(int ActivityId) {
                this.ActivityId = ActivityId;
            }

            public String getActivityName() {
                return ActivityName;
            }

            public void setActivityName(String ActivityName) {
                this.ActivityName = ActivityName;
            }

            public String getActivitStatDate() {
                return ActivitStatDate;
            }

            public void setActivitStatDate(String ActivitStatDate) {
                this.ActivitStatDate = ActivitStatDate;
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

            public String getActivityImg() {
                return ActivityImg;
            }

            public void setActivityImg(String ActivityImg) {
                this.ActivityImg = ActivityImg;
            }

            public int getState() {
                return State;
            }

            public void setState(int state) {
                State = state;
            }

            public String getActivityAddress() {
                return ActivityAddress;
            }

            public void setActivityAddress(String ActivityAddress) {
                this.ActivityAddress = ActivityAddress;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }

            public int getActivityType() {
                return ActivityType;
            }

            public void setActivityType(int ActivityType) {
                this.ActivityType = ActivityType;
            }

            /**
             * Same wildcard typing as ActivityShops, so the getter yields a List whose elements
             * need a cast before use.
             */
            public List<?> getCommunityList() {
                return CommunityList;
            }

            public void setCommunityList(List<?> CommunityList) {
                this.CommunityList = CommunityList;
            }

            public List<?> getActivityShops() {
                return ActivityShops;
            }

            public void setActivityShops(List<?> ActivityShops) {
                this.ActivityShops = ActivityShops;
            }
        }

        /**
         * Media entry with a URL string, an int type and a second string; nothing here ties
         * VedioType to whether VedioPic is filled.
         */
        public static class ProductPicturesBean {
            private String PhotoUrl;
            /**
             * Int with no constants defined in this class; reads 0 when unset.
             */
            private int VedioType;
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
}
