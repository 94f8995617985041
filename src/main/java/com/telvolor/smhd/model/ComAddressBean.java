/*
 * Holds a community id and name as public fields that are read and written directly, without
 * accessors.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;

/**
 * 社区列表
 */

public class ComAddressBean implements Serializable {

    public  int CommuntyId;
    public  String CommunityName;

    @Override
    public String toString() {
        return "ComAddressBean{" +
                "CommunityName='" + CommunityName + '\'' +
                ", CommuntyId=" + CommuntyId +
                '}';
    }
}
