/*
 * Pairs a group id and name in public fields set by the sole constructor; Java serialization
 * covers both.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;

public class CommunityGroupBeans implements Serializable{
    public int UserGroupId;
    public String UserGroupName;

    public CommunityGroupBeans(int userGroupId, String userGroupName) {
        UserGroupId = userGroupId;
        UserGroupName = userGroupName;
    }
}
