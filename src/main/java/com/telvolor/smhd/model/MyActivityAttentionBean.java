/*
 * Wraps Data, whose Records list holds activity entries. Each entry has a name, a start date, an
 * address and an image as text, plus int ids, State and ActivityType, and an IsCharge flag.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class MyActivityAttentionBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String ActivityName;
            /**
             * ActivitStatDate is kept as unparsed text, so ordering or comparing dates needs
             * parsing by the caller.
             */
            private String ActivitStatDate;
            private String ActivityAddress;
            private String ActivityImg;
            private int ActivityId;
            private int State;
            private int ActivityType;
            private int UserId;
            /**
             * The getter for this flag is named isIsCharge(), whereas MyActivityBean exposes the
             * same field as isCharge(), so the two record types cannot be read through one shared
             * accessor name.
             */
            private boolean IsCharge;

            public String getActivityName() { return ActivityName; }
            public String getActivitStatDate() { return ActivitStatDate; }
            public String getActivityAddress() { return ActivityAddress; }
            public String getActivityImg() { return ActivityImg; }
            public int getActivityId() { return ActivityId; }
            public int getState() { return State; }
            public int getActivityType() { return ActivityType; }
            public int getUserId() { return UserId; }
            public boolean isIsCharge() { return IsCharge; }
        }
    }
}
