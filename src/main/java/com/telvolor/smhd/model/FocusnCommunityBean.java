/*
 * Holds a Result string and a Data list of community entries, each with CommunityId,
 * CommunityIdentityId, CommunityName, IdentityType and Address. The two ids and IdentityType are
 * ints, so each reads as 0 when unset.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class FocusnCommunityBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private int CommunityId;
        private int CommunityIdentityId;
        private String CommunityName;
        private int IdentityType;
        private String Address;

        public int getCommunityId() { return CommunityId; }
        public int getCommunityIdentityId() { return CommunityIdentityId; }
        public String getCommunityName() { return CommunityName; }
        public int getIdentityType() { return IdentityType; }
        public String getAddress() { return Address; }
    }
}
