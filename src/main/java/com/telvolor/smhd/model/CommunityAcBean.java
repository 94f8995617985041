/*
 * Maps activity records under Data.Records. Each has a name, start date, address, image, state,
 * activity id, organiser user id and photo, and an attention count. Only getters exist, so records
 * can't be changed through this class after filling.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CommunityAcBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String ActivityName;
            /**
             * A plain String, so any date parsing is left to the caller.
             */
            private String ActivitStatDate;
            private String ActivityAddress;
            private String ActivityImg;
            /**
             * A numeric state that this class leaves uninterpreted.
             */
            private int State;
            private int ActivityId;
            private int UserId;
            /**
             * A primitive int that defaults to 0 when unfilled.
             */
            private int AttentionCount;
            private String UserPhoto;

            public String getActivityName() { return ActivityName; }
            public String getActivitStatDate() { return ActivitStatDate; }
            public String getActivityAddress() { return ActivityAddress; }
            public String getActivityImg() { return ActivityImg; }
            public int getState() { return State; }
            public int getActivityId() { return ActivityId; }
            public int getUserId() { return UserId; }
            public int getAttentionCount() { return AttentionCount; }
            public String getUserPhoto() { return UserPhoto; }
        }
    }
}
