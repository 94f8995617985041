/*
 * Holds a GroupId and a GroupSn that are assigned only through setters and start unset.
 */
package com.telvolor.smhd.model;

public class EventBusBean {
    private int GroupId;
    private String GroupSn;

    public void setGroupId(int GroupId) { this.GroupId = GroupId; }
    public void setGroupSn(String GroupSn) { this.GroupSn = GroupSn; }
}
