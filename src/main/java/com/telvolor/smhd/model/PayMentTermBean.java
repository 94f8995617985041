/*
 * Holds a list of payment items, each tying a user's name and photo to an int pay flag and the
 * item's id.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class PayMentTermBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String UserPhoto;
        private String UserName;
        /**
         * An int flag; an absent key leaves it at 0.
         */
        private int IsUserPay;
        private int ActivityPaymentItemId;
        private int UserId;

        public String getUserPhoto() { return UserPhoto; }
        public String getUserName() { return UserName; }
        public int getIsUserPay() { return IsUserPay; }
        public int getActivityPaymentItemId() { return ActivityPaymentItemId; }
        public int getUserId() { return UserId; }
    }
}
