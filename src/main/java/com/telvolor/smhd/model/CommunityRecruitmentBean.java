/*
 * Holds a paged list of recruitment records as a tree of plain objects: the outer object carries
 * Result and Message strings plus a DataBean, the DataBean pairs one PagingBean with a list of
 * RecordsBean entries, and each record carries its own list of BenefitsTagsBean tags. Every level
 * is read and filled only through getters and setters that store and return the given reference as
 * is, with no checks, copies or derived values. Fields that are never set stay null for objects
 * and 0 for ints, so readers must handle a missing Data, Paging or Records before walking down the
 * tree.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CommunityRecruitmentBean {

    private String Result;
    private String Message;
    /**
     * Null until setData is called, so a chain such as getData().getRecords() needs a null check
     * first.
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
     * Static nested payload, so it can be created without an outer CommunityRecruitmentBean
     * instance.
     */
    public static class DataBean {

        private PagingBean Paging;
        /**
         * The setter keeps the list reference itself, so later changes made through the caller's
         * list show up here too; an unset value is null rather than an empty list.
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
         * Four independent ints: nothing here ties Pages to Total and PageSize, so a bean with
         * Total 25 and PageSize 10 keeps whatever Pages value was set, whether 3 or 0.
         */
        public static class PagingBean {

            private int Total;
            /**
             * No range is enforced, and this class does not fix whether counting starts at 0 or 1.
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
         * One record; ids and states are ints that read 0 when unset, and text fields stay null.
         */
        public static class RecordsBean {

            private int RecruitmentId;
            private String RecruitmentTitle;
            /**
             * Salary bounds are kept as text, so any numeric comparison or sorting needs parsing
             * by the caller, and a non-numeric value passes through unchanged.
             */
            private String FromSalary;
            private String EndSalary;
            /**
             * Kept as a String with no date parsing, so its format is whatever was assigned.
             */
            private String CreateTime;
            /**
             * Each id has a matching name field; the two are stored separately and never checked
             * against each other.
             */
            private int EducationId;
            private String EducationName;
            private int WorkExperienceId;
            private String WorkExperienceName;
            /**
             * RecruitmentState and State are separate ints with no link between them in this
             * class.
             */
            private int RecruitmentState;
            private int CommunityId;
            private int State;
            private int UserId;
            /**
             * Nested tag list of BenefitsTagsBean objects; null when unset, and the setter keeps
             * the caller's list reference.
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
             * One tag as an id and name pair, each set on its own with no check that they match.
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
}
