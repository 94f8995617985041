/*
 * Holds a reply whose Data carries only CommunityId, an int that reads 0 if absent.
 */
package com.telvolor.smhd.model;

public class AddCommunityBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private int CommunityId;

        public int getCommunityId() { return CommunityId; }
    }
}
