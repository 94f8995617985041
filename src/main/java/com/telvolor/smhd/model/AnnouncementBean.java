/*
 * Holds an announcement's name, content, type, community and user ids, price, Sign and Ts in
 * private fields behind getters and setters. Nothing is computed or checked.
 */
package com.telvolor.smhd.model;

public class AnnouncementBean {
    /**
     * 公告名称
     */
    private String CommunityNoticeName;
    /**
     * 公告内容
     */
    private String NoticeContent;
    /**
     * NoticeType is an int stored without a range check.
     */
    private int NoticeType;
    /**
     * Sign, like Ts, is a string stored exactly as given, and no code here computes or verifies
     * it.
     */
    private String Sign;
    /**
     * 时间戳
     */
    private String Ts;

    private int CommunityId;

    private int UserId;

    /**
     * Price is a double, so decimal amounts such as 0.1 are held as the nearest binary value, not
     * exactly.
     */
    private double Price;

    public String getCommunityNoticeName() {
        return CommunityNoticeName;
    }

    public void setCommunityNoticeName(String communityNoticeName) {
        CommunityNoticeName = communityNoticeName;
    }

    public String getNoticeContent() {
        return NoticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        NoticeContent = noticeContent;
    }

    public int getNoticeType() {
        return NoticeType;
    }

    public void setNoticeType(int noticeType) {
        NoticeType = noticeType;
    }

    public int getCommunityId() {
        return CommunityId;
    }

    public void setCommunityId(int communityId) {
        CommunityId = communityId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public String getSign() {
        return Sign;
    }

    public void setSign(String sign) {
        Sign = sign;
    }

    public String getTs() {
        return Ts;
    }

    public void setTs(String ts) {
        Ts = ts;
    }
}
