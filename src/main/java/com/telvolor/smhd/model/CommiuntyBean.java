/*
 * A small serializable holder for a community id and name, both readable and writable, so callers
 * can build or change one directly. The id is a String, so comparing it with numeric ids elsewhere
 * needs parsing.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;

public class CommiuntyBean implements Serializable {
    private String CommunityId;
    private String CommunityName;

    public String getCommunityId() { return CommunityId; }
    public void setCommunityId(String CommunityId) { this.CommunityId = CommunityId; }
    public String getCommunityName() { return CommunityName; }
    public void setCommunityName(String CommunityName) { this.CommunityName = CommunityName; }
}
