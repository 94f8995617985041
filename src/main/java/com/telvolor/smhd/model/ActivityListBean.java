/*
 * Mirrors a paged activity list: Data.Records rows, each read by Gson from keys spelled exactly as
 * the fields, ActivitStatDate included.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class ActivityListBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        /**
         * Null when Records is absent from the reply.
         */
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String ActivityImg;
            private String ActivityName;
            /**
             * The date arrives as text and is kept unparsed.
             */
            private String ActivitStatDate;
            private String ActivityAddress;
            /**
             * State, ActivityType, ActivityId, UserId and AttentionCount are ints, so an absent
             * key reads as 0, and a non-numeric value makes Gson throw instead of skipping the
             * row.
             */
            private int State;
            private int ActivityType;
            private int ActivityId;
            private String UserPhoto;
            private int UserId;
            private String UserName;
            private int AttentionCount;

            public String getActivityImg() { return ActivityImg; }
            public String getActivityName() { return ActivityName; }
            public String getActivitStatDate() { return ActivitStatDate; }
            public String getActivityAddress() { return ActivityAddress; }
            public int getState() { return State; }
            public int getActivityType() { return ActivityType; }
            public int getActivityId() { return ActivityId; }
            public String getUserPhoto() { return UserPhoto; }
            public int getUserId() { return UserId; }
            public String getUserName() { return UserName; }
            public int getAttentionCount() { return AttentionCount; }
        }
    }
}
