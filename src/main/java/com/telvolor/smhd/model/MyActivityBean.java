/*
 * Wraps Data, whose Records list holds activity entries. Each entry has an image, a name, a start
 * date and an address as text, plus int State, ActivityId, UserId and ActivityType, and an
 * IsCharge flag.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class MyActivityBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String ActivityImg;
            private String ActivityName;
            private String ActivitStatDate;
            private String ActivityAddress;
            /**
             * State and ActivityType are raw ints; nothing here limits their range or names their
             * values.
             */
            private int State;
            private int ActivityId;
            private int UserId;
            private boolean IsCharge;
            private int ActivityType;

            public String getActivityImg() { return ActivityImg; }
            public String getActivityName() { return ActivityName; }
            public String getActivitStatDate() { return ActivitStatDate; }
            public String getActivityAddress() { return ActivityAddress; }
            public int getState() { return State; }
            public int getActivityId() { return ActivityId; }
            public int getUserId() { return UserId; }
            /**
             * The getter here is isCharge(), while MyActivityAttentionBean names the getter for
             * the same field isIsCharge().
             */
            public boolean isCharge() { return IsCharge; }
            public int getActivityType() { return ActivityType; }
        }
    }
}
