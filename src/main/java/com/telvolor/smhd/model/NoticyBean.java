/*
 * Holds the values for one dynamics post: user and community ids, content text, Photos and Tags
 * strings, and Sign and Ts strings, all stored and returned unchanged.
 */
package com.telvolor.smhd.model;

public class NoticyBean {

    private int UserId;
    private String DynamicsContent;
    private int CommunityId;
    /**
     * Photos and Tags are each a single String, and no list is built from them here.
     */
    private String Photos;
    private String Tags;
    /**
     * Sign and Ts are not computed from the other fields here. A caller must set them, and they
     * stay null otherwise.
     */
    private String Sign;
    private String Ts;

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getDynamicsContent() {
        return DynamicsContent;
    }

    public void setDynamicsContent(String DynamicsContent) {
        this.DynamicsContent = DynamicsContent;
    }

    public int getCommunityId() {
        return CommunityId;
    }

    public void setCommunityId(int CommunityId) {
        this.CommunityId = CommunityId;
    }

    public String getPhotos() {
        return Photos;
    }

    public void setPhotos(String Photos) {
        this.Photos = Photos;
    }

    public String getTags() {
        return Tags;
    }

    public void setTags(String Tags) {
        this.Tags = Tags;
    }

    public String getSign() {
        return Sign;
    }

    public void setSign(String Sign) {
        this.Sign = Sign;
    }

    public String getTs() {
        return Ts;
    }

    public void setTs(String Ts) {
        this.Ts = Ts;
    }
}
