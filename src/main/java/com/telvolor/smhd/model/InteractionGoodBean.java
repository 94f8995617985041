/*
 * Holds one paged list response: the outer object carries Result and Message text plus a Data
 * payload, Data carries a Pageing block and a Records list, and each record holds user ids, flags,
 * raw time strings, a verify text and display fields. Every field is public, and unset fields keep
 * Java defaults of 0, false or null, so readers must null-check Data, Pageing and Records before
 * walking down. Nothing here validates a value or derives one field from another.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class InteractionGoodBean {

    public DataBean Data;
    public String Result;
    public String Message;

    /**
     * Pairs the page metadata with the records of that page; either reference is null if never
     * assigned.
     */
    public static class DataBean {

        public PageingBean Pageing;
        public List<RecordsBean> Records;

        /**
         * Five independent ints; none is computed from another here, so whatever fills them must
         * keep them consistent with each other and with Records.
         */
        public static class PageingBean {

            public int PageSize;
            public int PageIndex;
            public int ReadCount;
            public int Total;
            public int Pages;
        }

        /**
         * Each field is public and also reachable through a getter and setter pair; both paths
         * read and write the same field with no checks, and CreateTime and ConfirmTime stay raw
         * strings that are never parsed.
         */
        public static class RecordsBean {

            public int MessageType;
            public int ValidationId;
            public int SendUserId;
            public int ReceiveUserId;
            public String CreateTime;
            public int IsAgree;
            public String ConfirmTime;
            public boolean IsReaded;
            public String VerifyMessage;
            public String NickName;
            public String HeadPortrait;

            public int getMessageType() {
                return MessageType;
            }

            public void setMessageType(int MessageType) {
                this.MessageType = MessageType;
            }

            public int getValidationId() {
                return ValidationId;
            }

            public void setValidationId(int ValidationId) {
                this.ValidationId = ValidationId;
            }

            public int getSendUserId() {
                return SendUserId;
            }

            public void setSendUserId(int SendUserId) {
                this.SendUserId = SendUserId;
            }

            public int getReceiveUserId() {
                return ReceiveUserId;
            }

            public void setReceiveUserId(int ReceiveUserId) {
                this.ReceiveUserId = ReceiveUserId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getIsAgree() {
                return IsAgree;
            }

            public void setIsAgree(int IsAgree) {
                this.IsAgree = IsAgree;
            }

            public String getConfirmTime() {
                return ConfirmTime;
            }

            public void setConfirmTime(String ConfirmTime) {
                this.ConfirmTime = ConfirmTime;
            }

            /**
             * Under JavaBean naming this pair exposes a boolean property called readed, while the
             * field itself is IsReaded, so binding by property name and binding by field name see
             * different names.
             */
            public boolean isReaded() {
                return IsReaded;
            }

            public void setReaded(boolean IsReaded) {
                this.IsReaded = IsReaded;
            }

            public String getVerifyMessage() {
                return VerifyMessage;
            }

            public void setVerifyMessage(String VerifyMessage) {
                this.VerifyMessage = VerifyMessage;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public String getHeadPortrait() {
                return HeadPortrait;
            }

            public void setHeadPortrait(String HeadPortrait) {
                this.HeadPortrait = HeadPortrait;
            }
        }
    }
}
