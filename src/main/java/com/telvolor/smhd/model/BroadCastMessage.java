/*
 * Carries one public int, CommunityId, which is 0 until a caller assigns it.
 */
package com.telvolor.smhd.model;

public class BroadCastMessage {
    public int CommunityId;
}
