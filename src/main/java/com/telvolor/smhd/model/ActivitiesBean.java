/*
 * Mirrors a paged-list reply: Data holds Records, and each row's fields are named as the JSON
 * keys, which Gson matches by exact field name, case included.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class ActivitiesBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        /**
         * Null when the reply has no Records key; an empty JSON array gives an empty list.
         */
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String UserPhoto;
            private String ActivityImg;
            private String UserName;
            private String ActivitStatDate;
            private String ActivityAddress;
            private String ActivityName;
            /**
             * Gson leaves an int field at 0 when its key is absent or null, so 0 cannot be told
             * from a missing value.
             */
            private int AttentionCount;
            private int State;
            private int ActivityId;
            private int UserId;

            public String getUserPhoto() { return UserPhoto; }
            public String getActivityImg() { return ActivityImg; }
            public String getUserName() { return UserName; }
            public String getActivitStatDate() { return ActivitStatDate; }
            public String getActivityAddress() { return ActivityAddress; }
            public String getActivityName() { return ActivityName; }
            public int getAttentionCount() { return AttentionCount; }
            public int getState() { return State; }
            public int getActivityId() { return ActivityId; }
            public int getUserId() { return UserId; }
        }
    }
}
