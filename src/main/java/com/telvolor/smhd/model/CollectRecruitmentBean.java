/*
 * Models a paged list of recruitment records: an outer result and message, a DataBean holding
 * paging counters and a record list, and per record a list of benefit tags. Every class is a
 * mutable holder with getter and setter pairs; nothing computes, validates or copies, so a list
 * passed to a setter is the very list its getter returns, and edits through either reference show
 * in both. None of these classes overrides toString, so printing any of them gives the class name
 * and hash code from Object rather than field values.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CollectRecruitmentBean {

    private String Result;
    private String Message;
    /**
     * Null until set; code that goes on to Paging or Records must check it first, or a
     * NullPointerException follows.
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
     * Static nested class that pairs one PagingBean with the records of that page and can be built
     * without an outer instance.
     */
    public static class DataBean {

        private PagingBean Paging;
        /**
         * Null until a setter is called; a missing list and an empty list are different states,
         * and only the empty one can be iterated without a null check.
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

        /**
         * Stores the four counters exactly as given; nothing here keeps Pages consistent with
         * Total and PageSize, so deriving it is left to the caller, e.g. Total 25 with PageSize 10
         * gives ceil(25 / 10) = 3 pages.
         */
        public static class PagingBean {
            /**
             * Total : 3
             * PageIndex : 1
             * PageSize : 10
             * Pages : 1
             */

            private int Total;
            /**
             * Int counters read 0 until set, so a PageSize of 0 has to be guarded before anything
             * divides by it.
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
        }

        /**
         * One recruitment entry; ids and state values are ints defaulting to 0, while salary
         * bounds and creation time are kept as raw text.
         */
        public static class RecordsBean {

            private int RecruitmentId;
            private String RecruitmentTitle;
            /**
             * Salary bounds are Strings, so ordering or range checks need parsing first; compared
             * as text, "9000" sorts after "10000" because 9 is greater than 1.
             */
            private String FromSalary;
            private String EndSalary;
            private int EducationId;
            private String EducationName;
            private int WorkExperienceId;
            private String WorkExperienceName;
            private int RecruitmentState;
            /**
             * Kept as text in whatever format it arrives in; no parsing or time zone handling
             * happens here.
             */
            private String CreateTime;
            private int CommunityId;
            private int UserId;
            private int State;
            /**
             * Null until set; each element carries one tag id and name.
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

            public int getRecruitmentState() {
                return RecruitmentState;
            }

            public void setRecruitmentState(int RecruitmentState) {
                this.RecruitmentState = RecruitmentState;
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

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }

            public List<BenefitsTagsBean> getBenefitsTags() {
                return BenefitsTags;
            }

            public void setBenefitsTags(List<BenefitsTagsBean> BenefitsTags) {
                this.BenefitsTags = BenefitsTags;
            }

            /**
             * Holds one id and name pair with no equals or hashCode override, so two tags with the
             * same id are still distinct in sets and contains checks.
             */
            public static class BenefitsTagsBean {
                /**
                 * BenefitsTagId : 14
                 * BenefitsTagName : 社保
                 */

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
}
