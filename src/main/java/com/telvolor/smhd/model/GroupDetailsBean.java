/*
 * Carries group-purchase order details as strings: ids, a URL, an end time, an order amount and
 * payment serial, coordinates, and society ids and name. It implements Serializable and every
 * field is a String, so Java serialization can write the whole object. Access goes through plain
 * getters and setters with no checks.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;

public class GroupDetailsBean implements Serializable {

    private String BusAccountId;
    private String url;
    private String GroupEndTime;
    /**
     * grouPonId and GrouPonId are two distinct fields that differ only in the case of the first
     * letter. getGrouPonIds and setGrouPonIds reach this lowercase one, while getGrouPonId and
     * setGrouPonId reach the uppercase one declared after lat and lng.
     */
    private String grouPonId;
    /**
     * The amount is kept as a string, and no numeric parsing happens here.
     */
    private String OrderAmount;
    private String OrderPaySn;
    private String name;
    private String OrderSign;
    /**
     * Coordinates are stored as strings, unlike the doubles in GroupPurchaseBean, so they need
     * parsing before any math.
     */
    private String lat;
    private String lng;
    private String GrouPonId;
    private String BranchSocietyId;
    private String SocietyId;
    private String SocietyName;
    private String Code;
    public String getSocietyId() {
        return SocietyId;
    }

    public void setSocietyId(String societyId) {
        SocietyId = societyId;
    }

    public String getSocietyName() {
        return SocietyName;
    }

    public void setSocietyName(String societyName) {
        SocietyName = societyName;
    }

    public String getBusAccountId() {
        return BusAccountId;
    }

    public void setBusAccountId(String BusAccountId) {
        this.BusAccountId = BusAccountId;
    }

    /**
     * Note the trailing s: this pair reads and writes grouPonId, not GrouPonId, so setting one
     * never changes the other.
     */
    public String getGrouPonIds() {
        return grouPonId;
    }

    public void setGrouPonIds(String grouPonId) {
        this.grouPonId = grouPonId;
    }

    public String getGrouPonId() {
        return GrouPonId;
    }

    public void setGrouPonId(String GrouPonId) {
        this.GrouPonId = GrouPonId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGroupEndTime() {
        return GroupEndTime;
    }

    public void setGroupEndTime(String groupEndTime) {
        GroupEndTime = groupEndTime;
    }

    public String getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderAmount(String OrderAmount) {
        this.OrderAmount = OrderAmount;
    }

    public String getOrderPaySn() {
        return OrderPaySn;
    }

    public void setOrderPaySn(String orderPaySn) {
        OrderPaySn = orderPaySn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderSign() {
        return OrderSign;
    }

    public void setOrderSign(String orderSign) {
        OrderSign = orderSign;
    }

    @Override
    public String toString() {
        // Prints only the first eight fields. It leaves out lat, lng, GrouPonId, BranchSocietyId,
        // SocietyId, SocietyName and Code, and the label GrouPonId shows the value of the
        // lowercase grouPonId.
        return "GroupDetailsBean{" +
                "BusAccountId='" + BusAccountId + '\'' +
                ", url='" + url + '\'' +
                ", GroupEndTime='" + GroupEndTime + '\'' +
                ", GrouPonId='" + grouPonId + '\'' +
                ", OrderAmount='" + OrderAmount + '\'' +
                ", OrderPaySn='" + OrderPaySn + '\'' +
                ", name='" + name + '\'' +
                ", OrderSign='" + OrderSign + '\'' +
                '}';
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getBranchSocietyId() {
        return BranchSocietyId;
    }

    public void setBranchSocietyId(String branchSocietyId) {
        BranchSocietyId = branchSocietyId;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }
}
