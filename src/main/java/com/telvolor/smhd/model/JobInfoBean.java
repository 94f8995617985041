/*
 * Paged response of records: Result and Message text, then Data with a Paging block and a Records
 * list, each record carrying a title, salary bounds, education and work experience id and name
 * pairs, two state ints, community and user ids, and a list of benefit tags. All fields are
 * private and reached through accessors that store and return values as given, with no copying,
 * parsing or cross-field checks. Unset references stay null and ints stay zero, so callers walk
 * Data, Paging, Records and BenefitsTags with null checks.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class JobInfoBean {

    private DataBean Data;
    private String Result;
    private String Message;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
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

    public static class DataBean {
        private PagingBean Paging;
        private List<RecordsBean> Records;

        public PagingBean getPaging() {
            return Paging;
        }

        public void setPaging(PagingBean Paging) {
            this.Paging = Paging;
        }

        /**
         * Hands back the stored list reference itself, so edits made through it change this bean.
         */
        public List<RecordsBean> getRecords() {
            return Records;
        }

        public void setRecords(List<RecordsBean> Records) {
            this.Records = Records;
        }

        /**
         * Four independent ints; Pages is not computed from Total and PageSize here, so a source
         * that fills one must fill the others consistently.
         */
        public static class PagingBean {

            private int Total;
            private int PageSize;
            private int PageIndex;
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

        public static class RecordsBean {

            private int CommunityId;
            private String RecruitmentTitle;
            /**
             * Salary bounds are strings, so no numeric order between FromSalary and EndSalary is
             * checked, and comparing them needs parsing by the caller.
             */
            private String FromSalary;
            private String EndSalary;
            /**
             * EducationId and EducationName are stored side by side and never synchronised;
             * setting one leaves the other as it was, and the same holds for the work experience
             * pair.
             */
            private int EducationId;
            private String EducationName;
            private int WorkExperienceId;
            private String WorkExperienceName;
            /**
             * RecruitmentState and the later State field are two separate ints; neither setter
             * touches the other.
             */
            private int RecruitmentState;
            private int RecruitmentId;
            private String CreateTime;
            private List<BenefitsTagsBean> BenefitsTags;

            public int getRecruitmentId() {
                return RecruitmentId;
            }

            /**
             * These setters name their parameter in lower camel case and assign the field without
             * this; renaming the parameter to match the field would turn the line into a
             * self-assignment and the field would silently stay unchanged.
             */
            public void setRecruitmentId(int recruitmentId) {
                RecruitmentId = recruitmentId;
            }

            public String getRecruitmentTitle() {
                return RecruitmentTitle;
            }

            public void setRecruitmentTitle(String recruitmentTitle) {
                RecruitmentTitle = recruitmentTitle;
            }

            public String getFromSalary() {
                return FromSalary;
            }

            public void setFromSalary(String fromSalary) {
                FromSalary = fromSalary;
            }

            public String getEndSalary() {
                return EndSalary;
            }

            public void setEndSalary(String endSalary) {
                EndSalary = endSalary;
            }

            public int getEducationId() {
                return EducationId;
            }

            public void setEducationId(int educationId) {
                EducationId = educationId;
            }

            public String getEducationName() {
                return EducationName;
            }

            public void setEducationName(String educationName) {
                EducationName = educationName;
            }

            public int getWorkExperienceId() {
                return WorkExperienceId;
            }

            public void setWorkExperienceId(int workExperienceId) {
                WorkExperienceId = workExperienceId;
            }

            public String getWorkExperienceName() {
                return WorkExperienceName;
            }

            public void setWorkExperienceName(String workExperienceName) {
                WorkExperienceName = workExperienceName;
            }

            public int getRecruitmentState() {
                return RecruitmentState;
            }

            public void setRecruitmentState(int recruitmentState) {
                RecruitmentState = recruitmentState;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public int getCommunityId() {
                return CommunityId;
            }

            public void setCommunityId(int communityId) {
                CommunityId = communityId;
            }

            /**
             * Returns the stored tag list, or null when none was set; callers iterate it directly,
             * so both an empty list and null must be handled.
             */
            public List<BenefitsTagsBean> getBenefitsTags() {
                return BenefitsTags;
            }

            public void setBenefitsTags(List<BenefitsTagsBean> BenefitsTags) {
                this.BenefitsTags = BenefitsTags;
            }

            /**
             * Declared after the accessors above; a field's position in the class body has no
             * effect on behaviour, and like every other int here it starts at zero.
             */
            private int UserId;


            public int getUserId() {
                return UserId;
            }

            public void setUserId(int userId) {
                UserId = userId;
            }

            private int State;
            public int getState() {
                return State;
            }

            public void setState(int state) {
                State = state;
            }
            /**
             * One benefit tag as an id and a name; the pair is stored together, but nothing checks
             * that they match.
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
