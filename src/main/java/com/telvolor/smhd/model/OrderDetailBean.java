/*
 * Holds a response with one order record, made of Result and Message strings plus a DataBean with
 * order id, bill name, amount, service times, owner, community, billing status, room code and
 * OrderSN. Every accessor just stores or returns its field, so unset ints read 0 and unset strings
 * read null.
 */
package com.telvolor.smhd.model;

public class OrderDetailBean {

    private String Result;
    private String Message;
    /**
     * Data is null until set, so callers must check it before reading any order value.
     */
    private DataBean Data;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int OrderId;
        private String BillName;
        /**
         * PaymentAmount is text, so any arithmetic or comparison needs parsing by the caller, and
         * no number format is checked here.
         */
        private String PaymentAmount;
        /**
         * ServerStatTime and ServerEndTime are independent strings. Nothing checks that the start
         * comes before the end or that either one is a valid time.
         */
        private String ServerStatTime;
        private String ServerEndTime;
        private String OwnersName;
        private String CommunityName;
        /**
         * BillingStatus is an int with no named states or range check.
         */
        private int BillingStatus;
        private String RoomCode;
        /**
         * OrderSN is kept separately from OrderId, so setting one never changes the other.
         */
        private String OrderSN;

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        public String getBillName() {
            return BillName;
        }

        public void setBillName(String BillName) {
            this.BillName = BillName;
        }

        public String getPaymentAmount() {
            return PaymentAmount;
        }

        public void setPaymentAmount(String PaymentAmount) {
            this.PaymentAmount = PaymentAmount;
        }

        public String getServerStatTime() {
            return ServerStatTime;
        }

        public void setServerStatTime(String ServerStatTime) {
            this.ServerStatTime = ServerStatTime;
        }

        public String getServerEndTime() {
            return ServerEndTime;
        }

        public void setServerEndTime(String ServerEndTime) {
            this.ServerEndTime = ServerEndTime;
        }

        public String getOwnersName() {
            return OwnersName;
        }

        public void setOwnersName(String OwnersName) {
            this.OwnersName = OwnersName;
        }

        public String getCommunityName() {
            return CommunityName;
        }

        public void setCommunityName(String CommunityName) {
            this.CommunityName = CommunityName;
        }

        public int getBillingStatus() {
            return BillingStatus;
        }

        public void setBillingStatus(int BillingStatus) {
            this.BillingStatus = BillingStatus;
        }

        public String getRoomCode() {
            return RoomCode;
        }

        public void setRoomCode(String RoomCode) {
            this.RoomCode = RoomCode;
        }

        public String getOrderSN() {
            return OrderSN;
        }

        public void setOrderSN(String OrderSN) {
            this.OrderSN = OrderSN;
        }
    }
}
