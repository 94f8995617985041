/*
 * Holds a Result string and a Data object that wraps a list of Records, each describing one
 * SheTuan entry: logo, name, introduction, level, rank and type names, MrmberCount, area name, a
 * user photo and name, and SheTuanId. The getters return the stored references, so the list from
 * getRecords is the bean's own list, and changes made to it show in the bean.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CommunityListBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String SheTuanLogo;
            private String SheTuanName;
            private String SheTuanIntroduce;
            /**
             * SheTuanLevel is an int while SheTuanRankName is a separate string; the class does
             * not derive one from the other.
             */
            private int SheTuanLevel;
            private String SheTuanRankName;
            private String SheTuanTypeName;
            private int MrmberCount;
            private String AreaCodeName;
            private String UserPhoto;
            private String UserName;
            private int SheTuanId;

            public String getSheTuanLogo() { return SheTuanLogo; }
            public String getSheTuanName() { return SheTuanName; }
            public String getSheTuanIntroduce() { return SheTuanIntroduce; }
            public int getSheTuanLevel() { return SheTuanLevel; }
            public String getSheTuanRankName() { return SheTuanRankName; }
            public String getSheTuanTypeName() { return SheTuanTypeName; }
            public int getMrmberCount() { return MrmberCount; }
            public String getAreaCodeName() { return AreaCodeName; }
            public String getUserPhoto() { return UserPhoto; }
            public String getUserName() { return UserName; }
            public int getSheTuanId() { return SheTuanId; }
        }
    }
}
