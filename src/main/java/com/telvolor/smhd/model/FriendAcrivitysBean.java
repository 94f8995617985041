/*
 * Holds a Result string and a Data object that wraps Records, each describing one activity:
 * ActivityImg, ActivityName, the ActivitStatDate string, ActivityAddress, and State, ActivityType
 * and ActivityId as ints.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class FriendAcrivitysBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String ActivityImg;
            private String ActivityName;
            /**
             * ActivitStatDate is a plain string, so any date comparison or sorting needs it parsed
             * first; compared as text, values order by characters, not by time.
             */
            private String ActivitStatDate;
            private String ActivityAddress;
            private int State;
            private int ActivityType;
            private int ActivityId;

            public String getActivityImg() { return ActivityImg; }
            public String getActivityName() { return ActivityName; }
            public String getActivitStatDate() { return ActivitStatDate; }
            public String getActivityAddress() { return ActivityAddress; }
            public int getState() { return State; }
            public int getActivityType() { return ActivityType; }
            public int getActivityId() { return ActivityId; }
        }
    }
}
