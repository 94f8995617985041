/*
 * Holds a Data list of member entries, each with a user id, name, photo, area name and an int
 * IsCouncilMember, beside a Result text.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class MTMemberCustomListBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private int UserId;
        private String UserName;
        /**
         * IsCouncilMember is an int, not a boolean, so callers compare it against a number;
         * nothing here fixes which values it may take.
         */
        private int IsCouncilMember;
        private String UserPhoto;
        private String AreaName;

        public int getUserId() { return UserId; }
        public String getUserName() { return UserName; }
        public int getIsCouncilMember() { return IsCouncilMember; }
        public String getUserPhoto() { return UserPhoto; }
        public String getAreaName() { return AreaName; }
    }
}
