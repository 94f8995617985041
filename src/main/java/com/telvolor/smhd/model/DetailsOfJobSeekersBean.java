/*
 * Holds a Result string and a Data object describing one person: UserId, user name and photo,
 * JobTitle, CreateTime, CommunityName, a salary range, education and work experience given both as
 * names and as ids, Gender, Age, PersonalProfile, IsCollection and Name.
 */
package com.telvolor.smhd.model;

public class DetailsOfJobSeekersBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private int UserId;
        private String UserName;
        private String JobTitle;
        private String UserPhoto;
        private String CreateTime;
        private String CommunityName;
        /**
         * FromSalary and EndSalary are separate strings kept as given; the bean does not order
         * them, and both must be parsed before any numeric comparison.
         */
        private String FromSalary;
        private String EndSalary;
        private String EducationName;
        /**
         * Gender and IsCollection are ints, unlike Age, which is text; an unset int reads as 0.
         */
        private int Gender;
        private String Age;
        private String WorkExperienceName;
        private String PersonalProfile;
        private int IsCollection;
        private String Name;
        private int EducationId;
        private int WorkExperienceId;

        public int getUserId() { return UserId; }
        public String getUserName() { return UserName; }
        public String getJobTitle() { return JobTitle; }
        public String getUserPhoto() { return UserPhoto; }
        public String getCreateTime() { return CreateTime; }
        public String getCommunityName() { return CommunityName; }
        public String getFromSalary() { return FromSalary; }
        public String getEndSalary() { return EndSalary; }
        public String getEducationName() { return EducationName; }
        public int getGender() { return Gender; }
        public String getAge() { return Age; }
        public String getWorkExperienceName() { return WorkExperienceName; }
        public String getPersonalProfile() { return PersonalProfile; }
        public int getIsCollection() { return IsCollection; }
        public String getName() { return Name; }
        public int getEducationId() { return EducationId; }
        public int getWorkExperienceId() { return WorkExperienceId; }
    }
}
