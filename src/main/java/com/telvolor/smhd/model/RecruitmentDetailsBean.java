/*
 * Holds a response with Result, Message and one DataBean describing a recruitment entry, which in
 * turn holds a list of BenefitsTagsBean items. Every class only stores and returns what its
 * setters receive. Ids and their matching name strings are set separately, and none of the values
 * is checked or derived.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class RecruitmentDetailsBean {

    private String Result;
    private String Message;
    /**
     * Null until setData runs, so chained reads such as getData().getBenefitsTags() on a fresh
     * instance throw a NullPointerException.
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
     * Static nested class with no constructor logic. Int fields start at 0 and String and list
     * fields at null, so an unset flag reads the same as one explicitly set to 0.
     */
    public static class DataBean {

        private int RecruitmentId;
        private String RecruitmentTitle;
        /**
         * FromSalary and EndSalary are Strings with no ordering check, so a caller comparing them
         * must parse both. A pair like "8000" and "5000" is stored exactly as given.
         */
        private String FromSalary;
        private String EndSalary;
        /**
         * Each id field here, such as EducationId or WorkExperienceId, has a companion name field
         * set by its own setter. Changing the id does not update the name.
         */
        private int EducationId;
        private String EducationName;
        private int WorkExperienceId;
        private String WorkExperienceName;
        /**
         * WorkAddressCode, WorkAddress and WorkAddressCodeName are three independent Strings; none
         * is built from the others.
         */
        private String WorkAddressCode;
        private String WorkAddress;
        private String JobPostings;
        /**
         * RecruitmentState, IsCheck, State and IsCollection are plain ints with no enforced range,
         * so any value, including negatives, is stored.
         */
        private int RecruitmentState;
        private int IsCheck;
        /**
         * CreateTime is kept as text and never parsed here, so its format is whatever the setter
         * received.
         */
        private String CreateTime;
        private int CommunityId;
        private String CommunityName;
        private int UserId;
        private String UserName;
        private String UserPhoto;
        private int State;
        private int IsCollection;
        private String WorkAddressCodeName;
        /**
         * Null until setBenefitsTags runs. The getter returns the same list, so adding to it
         * changes this bean's tags.
         */
        private List<BenefitsTagsBean> BenefitsTags;

        public int getRecruitmentId() {
            return RecruitmentId;
        }

        public void setRecruitmentId(int RecruitmentId) {
            this.RecruitmentId = RecruitmentId;
        }

        public String getRecruitmentTitle() {
            return RecruitmentTitle;
        }

        public void setRecruitmentTitle(String RecruitmentTitle) {
            this.RecruitmentTitle = RecruitmentTitle;
        }

        public String getFromSalary() {
            return FromSalary;
        }

        public void setFromSalary(String FromSalary) {
            this.FromSalary = FromSalary;
        }

        public String getEndSalary() {
            return EndSalary;
        }

        public void setEndSalary(String EndSalary) {
            this.EndSalary = EndSalary;
        }

        public int getEducationId() {
            return EducationId;
        }

        public void setEducationId(int EducationId) {
            this.EducationId = EducationId;
        }

        public String getEducationName() {
            return EducationName;
        }

        public void setEducationName(String EducationName) {
            this.EducationName = EducationName;
        }

        public int getWorkExperienceId() {
            return WorkExperienceId;
        }

        public void setWorkExperienceId(int WorkExperienceId) {
            this.WorkExperienceId = WorkExperienceId;
        }

        public String getWorkExperienceName() {
            return WorkExperienceName;
        }

        public void setWorkExperienceName(String WorkExperienceName) {
            this.WorkExperienceName = WorkExperienceName;
        }

        public String getWorkAddressCode() {
            return WorkAddressCode;
        }

        public void setWorkAddressCode(String WorkAddressCode) {
            this.WorkAddressCode = WorkAddressCode;
        }

        public String getWorkAddress() {
            return WorkAddress;
        }

        public void setWorkAddress(String WorkAddress) {
            this.WorkAddress = WorkAddress;
        }

        public String getJobPostings() {
            return JobPostings;
        }

        public void setJobPostings(String JobPostings) {
            this.JobPostings = JobPostings;
        }

        public int getRecruitmentState() {
            return RecruitmentState;
        }

        public void setRecruitmentState(int RecruitmentState) {
            this.RecruitmentState = RecruitmentState;
        }

        public int getIsCheck() {
            return IsCheck;
        }

        public void setIsCheck(int IsCheck) {
            this.IsCheck = IsCheck;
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

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public int getIsCollection() {
            return IsCollection;
        }

        public void setIsCollection(int IsCollection) {
            this.IsCollection = IsCollection;
        }

        public String getWorkAddressCodeName() {
            return WorkAddressCodeName;
        }

        public void setWorkAddressCodeName(String WorkAddressCodeName) {
            this.WorkAddressCodeName = WorkAddressCodeName;
        }

        public List<BenefitsTagsBean> getBenefitsTags() {
            return BenefitsTags;
        }

        public void setBenefitsTags(List<BenefitsTagsBean> BenefitsTags) {
            this.BenefitsTags = BenefitsTags;
        }

        /**
         * Holds one tag as an id and a name. Nothing prevents two tags with the same id in the
         * enclosing list.
         */
        public static class BenefitsTagsBean {

            private int BenefitsTagId;
            private String BenefitsTagName;

            public int getBenefitsTagId() {
                return BenefitsTagId;
            }

            public void setBenefitsTagId(int BenefitsTagId) {
                this.BenefitsTagId = BenefitsTagId;
            }

            public String getBenefitsTagName() {
                return BenefitsTagName;
            }

            public void setBenefitsTagName(String BenefitsTagName) {
                this.BenefitsTagName = BenefitsTagName;
            }
        }
    }
}
