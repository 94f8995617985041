/*
 * Holds the details of one activity as a result string, a message string and a nested DataBean,
 * each kept in a private field behind a getter and setter. DataBean carries the activity's own
 * values. Flags and counts are ints, dates and text are plain strings, and two lists of smaller
 * nested beans hold linked communities and shops. No method validates, converts or derives
 * anything. Every getter returns what a setter for that field last stored, or the Java default of
 * 0, false or null if nothing was set, so the objects can be filled in any order.
 */
package com.telvolor.smhd.model;

import java.util.List;

/**
 * Top-level wrapper. Data stays null until setData is called, so a call such as
 * getData().getActivityId() on an unfilled bean throws a NullPointerException.
 */
public class ActivityParticularsBean {

    /**
     * Result and Message are free-form strings. Nothing here compares them to known values, so any
     * test of success is made by the code that reads them.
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
     * Static nested class, so a DataBean can be created and filled without an enclosing
     * ActivityParticularsBean and attached later through setData.
     */
    public static class DataBean {

        /**
         * The Is-prefixed int fields here and below are plain ints. Their setters accept any int
         * without a range check, so how a value is read is decided entirely by the code that uses
         * it.
         */
        private int IsAttentionActivity;
        private int IsInGroup;
        private int UserGroupId;
        private int State;
        private int ActivityType;
        private int ActivityId;
        private String ActivityName;
        /**
         * ActivitStatDate, ActivitEndDate, EnrollEndDate, SetDate and CreateTime are kept as
         * strings, not parsed. No ordering between them is checked, and text in any format is
         * stored unchanged.
         */
        private String ActivitStatDate;
        private String UserName;
        private String UserPhoto;
        private int AttentionCount;
        private int IsInSociety;

        /**
         * These IsInSociety accessors sit among the field declarations. Java allows members in any
         * order, so the placement has no effect on behaviour.
         */
        public int getIsInSociety() {
            return IsInSociety;
        }

        public void setIsInSociety(int isInSociety) {
            IsInSociety = isInSociety;
        }

        /**
         * ActivityImg, like UserPhoto, is a string stored exactly as given, and nothing here
         * checks its form.
         */
        private String ActivityImg;
        private int IsApplyActivity;
        private String ActivityAddress;
        private int UserId;
        /**
         * Both lists are null until set, because nothing creates an empty list. Code that loops
         * over CommunityList or ActivityShops needs a null check first.
         */
        private List<CommunityListBean> CommunityList;
        private List<ActivityShopsBean> ActivityShops;


        /**
         * 活动结束日期
         */
        private String ActivitEndDate;
        /**
         * 活动介绍
         */
        private String ActivityIntroduction;
        /**
         * 报名截止时间
         */
        private String EnrollEndDate;
        /**
         * 温馨提示
         */
        private String ActivitySupplement;
        /**
         * 集合时间
         */
        private String SetDate;
        /**
         * 集合地址
         */
        private String SetAddress;
        /**
         * 活动标签
         */
        private String ActivtyCategoryCode;
        /**
         * 活动标签
         */
        private String ActivtyCategoryName;
        /**
         * 是否为好友
         */
        private int IsFriend;

        /**
         * 最少活动人数
         */
        private int MinActivitiesCount;
        /**
         * 最大活动人数
         */
        private int MaxActivitiesCount;
        /**
         * 行政区code
         */
        private String AreaCode;
        /**
         * 行政区name
         */
        private String AreaCodeName;

        /**
         * This CommunityId is separate from the CommunityId inside each CommunityListBean, so
         * setting one does not change the others.
         */
        private int CommunityId;


        private String CreateTime;

        /**
         * Kept as a separate string beside ActivityIntroduction. Neither is derived from the other
         * here, so each must be set on its own if it is read.
         */
        private String TextActivityIntroduction;

        private int IsAllMember;

        /**
         * IsCharge, IsRecommend and IsTop are real booleans, unlike the int flags, and read false
         * when never set.
         */
        private boolean IsCharge;

        /** 是否推荐 */
        private boolean IsRecommend;

        /** 是否置顶 */
        private boolean IsTop;

        private int IsInSheTuan;

        /**
         * isRecommend/setRecommend and the isIsRecommend/setIsRecommend pair further down read and
         * write this same field. A value stored through either setter is returned by both getters.
         */
        public boolean isRecommend() {
            return IsRecommend;
        }

        public void setRecommend(boolean recommend) {
            IsRecommend = recommend;
        }

        /**
         * Shares the IsTop field with isIsTop/setIsTop below, so both getters always agree.
         */
        public boolean isTop() {
            return IsTop;
        }

        public void setTop(boolean top) {
            IsTop = top;
        }

        /**
         * Shares the IsCharge field with isIsCharge/setIsCharge below. For example,
         * setIsCharge(true) makes isCharge() return true.
         */
        public boolean isCharge() {
            return IsCharge;
        }

        public void setCharge(boolean charge) {
            IsCharge = charge;
        }



        public int getIsInSheTuan() {
            return IsInSheTuan;
        }

        public void setIsInSheTuan(int isInSheTuan) {
            IsInSheTuan = isInSheTuan;
        }

        public int getIsAllMember() {
            return IsAllMember;
        }

        public void setIsAllMember(int isAllMember) {
            IsAllMember = isAllMember;
        }

        public String getTextActivityIntroduction() {
            return TextActivityIntroduction;
        }

        public void setTextActivityIntroduction(String textActivityIntroduction) {
            TextActivityIntroduction = textActivityIntroduction;
        }

        public String getEnrollEndDate() {
            return EnrollEndDate;
        }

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

        /**
         * Min and max counts are stored independently, and nothing ensures the minimum is not
         * above the maximum. Setting 10 and then 5 as the maximum is accepted as is.
         */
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

        /**
         * Second getter for IsRecommend; it returns the same value as isRecommend().
         */
        public boolean isIsRecommend() {
            return IsRecommend;
        }

        public void setIsRecommend(boolean Recommend) {
            this.IsRecommend = Recommend;
        }

        public boolean isIsTop() {
            return IsTop;
        }

        public void setIsTop(boolean Top) {
            this.IsTop = Top;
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

        public void setIsAttentionActivity(int IsAttentionActivity) {
            this.IsAttentionActivity = IsAttentionActivity;
        }

        public int getIsInGroup() {
            return IsInGroup;
        }

        public void setIsInGroup(int IsInGroup) {
            this.IsInGroup = IsInGroup;
        }

        public int getIsFriend() {
            return IsFriend;
        }

        public void setIsFriend(int IsFriend) {
            this.IsFriend = IsFriend;
        }

        public int getIsApplyActivity() {
            return IsApplyActivity;
        }

        public void setIsApplyActivity(int IsApplyActivity) {
            this.IsApplyActivity = IsApplyActivity;
        }

        public boolean isIsCharge() {
            return IsCharge;
        }

        public void setIsCharge(boolean IsCharge) {
            this.IsCharge = IsCharge;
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

        public void setState(int State) {
            this.State = State;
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
         * Returns the stored list itself, not a copy, so adding to or clearing the returned list
         * changes what this bean holds.
         */
        public List<CommunityListBean> getCommunityList() {
            return CommunityList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * through getCommunityList.
         */
        public void setCommunityList(List<CommunityListBean> CommunityList) {
            this.CommunityList = CommunityList;
        }

        public List<ActivityShopsBean> getActivityShops() {
            return ActivityShops;
        }

        public void setActivityShops(List<ActivityShopsBean> activityShops) {
            ActivityShops = activityShops;
        }

        /**
         * One linked community: an id and a name, which read 0 and null until set.
         */
        public static class CommunityListBean {

            private int CommunityId;

            private String CommunityName;

            public int getCommunityId() {
                return CommunityId;
            }

            public void setCommunityId(int communityId) {
                CommunityId = communityId;
            }

            public String getCommunityName() {
                return CommunityName;
            }

            public void setCommunityName(String communityName) {
                CommunityName = communityName;
            }
        }

        /**
         * One shop tied to the activity. SponsorType and RType are ints stored without any check
         * on their values.
         */
        public static class ActivityShopsBean {

            private int BusAccountId;
            private String ShopName;
            private String ShopLogo;
            private int SponsorType;
            private int RType;

            public int getBusAccountId() {
                return BusAccountId;
            }

            public void setBusAccountId(int BusAccountId) {
                this.BusAccountId = BusAccountId;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public String getShopLogo() {
                return ShopLogo;
            }

            public void setShopLogo(String ShopLogo) {
                this.ShopLogo = ShopLogo;
            }

            public int getSponsorType() {
                return SponsorType;
            }

            public void setSponsorType(int SponsorType) {
                this.SponsorType = SponsorType;
            }

            public int getRType() {
                return RType;
            }

            public void setRType(int RType) {
                this.RType = RType;
            }
        }
    }
}
