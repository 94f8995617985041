/*
 * Holds one return-order reply: a Result and Message string pair plus a single DataBean with the
 * return order's details. DataBean in turn carries one ComOperationReturnOrdersBean record and a
 * list of photo strings, so the data forms a three-level tree that is reached only through
 * getters. No method checks or converts a value: each setter stores its argument as given, and
 * each getter returns the stored field, including the same List instance for the photos. The
 * toString methods of the outer class and of DataBean concatenate their fields into one string for
 * logging.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class ReturnOrderPreBean {

    /**
     * Result and Message are kept as raw strings; nothing here interprets Result, so callers
     * decide what counts as success.
     */
    private String Result;
    private String Message;
    /**
     * Null until setData is called, so getData can return null and callers must check it before
     * reading nested fields.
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

    @Override
    public String toString() {
        // String concatenation turns nulls into the text null instead of throwing; with Result "1"
        // and Message and Data unset, this yields ReturnOrderPreBean{Result='1', Message='null',
        // Data=null}.
        return "ReturnOrderPreBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }

    /**
     * A static nested class, so it can be built without an enclosing ReturnOrderPreBean instance.
     */
    public static class DataBean {

        /**
         * Id fields are primitive ints, so an unset id reads as 0, and callers cannot tell a
         * missing id from a real 0.
         */
        private int ComReturnOrderId;
        private String OrderSn;
        private String ReturnOrderSn;
        private int UserId;
        private int ShopUserId;
        private int ReutenOrderStatusId;
        /**
         * A primitive boolean, so it reads false when it was never set.
         */
        private boolean PayStatus;
        /**
         * All time values are kept as unparsed strings, so any ordering or date arithmetic needs
         * parsing first.
         */
        private String CreateTime;
        private String ShopConfirmOrderTime;
        private String ShopConfirmTime;
        private String PingtaiConfirmTime;
        private String PayTime;
        private int ProductId;
        private String ProuductName;
        private int ProductCount;
        /**
         * ProductPrice and OrderPrice are strings, so arithmetic needs a parse first; nothing here
         * keeps OrderPrice consistent with ProductPrice and ProductCount.
         */
        private String ProductPrice;
        private String ThumbnailsUrl;
        private String OrderPrice;
        private String OrderRemarks;
        private int ProblemId;
        private String ProblemName;
        private String ProblemDescription;
        private String UserName;
        private String UserPhone;
        private String ReturnAddress;
        private String ReceiveName;
        private String ReturnPhone;
        /**
         * A single record, not a list; its own ComReturnOrderId is set separately, and nothing
         * here keeps it equal to the outer ComReturnOrderId.
         */
        private ComOperationReturnOrdersBean ComOperationReturnOrders;
        private String RefuseReason;
        /**
         * Null until set; setPhotos stores the caller's list reference, so later changes to that
         * list show through getPhotos.
         */
        private List<String> Photos;

        public int getComReturnOrderId() {
            return ComReturnOrderId;
        }

        public void setComReturnOrderId(int ComReturnOrderId) {
            this.ComReturnOrderId = ComReturnOrderId;
        }

        public String getOrderSn() {
            return OrderSn;
        }

        public void setOrderSn(String OrderSn) {
            this.OrderSn = OrderSn;
        }

        public String getReturnOrderSn() {
            return ReturnOrderSn;
        }

        public void setReturnOrderSn(String ReturnOrderSn) {
            this.ReturnOrderSn = ReturnOrderSn;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getShopUserId() {
            return ShopUserId;
        }

        public void setShopUserId(int ShopUserId) {
            this.ShopUserId = ShopUserId;
        }

        /**
         * The status is a bare int; no constants or checks here limit which values it may take.
         */
        public int getReutenOrderStatusId() {
            return ReutenOrderStatusId;
        }

        public void setReutenOrderStatusId(int ReutenOrderStatusId) {
            this.ReutenOrderStatusId = ReutenOrderStatusId;
        }

        /**
         * This boolean getter uses the is prefix instead of get.
         */
        public boolean isPayStatus() {
            return PayStatus;
        }

        public void setPayStatus(boolean PayStatus) {
            this.PayStatus = PayStatus;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getShopConfirmOrderTime() {
            return ShopConfirmOrderTime;
        }

        public void setShopConfirmOrderTime(String ShopConfirmOrderTime) {
            this.ShopConfirmOrderTime = ShopConfirmOrderTime;
        }

        public String getShopConfirmTime() {
            return ShopConfirmTime;
        }

        public void setShopConfirmTime(String ShopConfirmTime) {
            this.ShopConfirmTime = ShopConfirmTime;
        }

        public String getPingtaiConfirmTime() {
            return PingtaiConfirmTime;
        }

        public void setPingtaiConfirmTime(String PingtaiConfirmTime) {
            this.PingtaiConfirmTime = PingtaiConfirmTime;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }

        public int getProductId() {
            return ProductId;
        }

        public void setProductId(int ProductId) {
            this.ProductId = ProductId;
        }

        /**
         * The accessors keep the field's spelling, so renaming the field means renaming both
         * accessors as well to keep them paired.
         */
        public String getProuductName() {
            return ProuductName;
        }

        public void setProuductName(String ProuductName) {
            this.ProuductName = ProuductName;
        }

        public int getProductCount() {
            return ProductCount;
        }

        public void setProductCount(int ProductCount) {
            this.ProductCount = ProductCount;
        }

        public String getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(String ProductPrice) {
            this.ProductPrice = ProductPrice;
        }

        public String getThumbnailsUrl() {
            return ThumbnailsUrl;
        }

        public void setThumbnailsUrl(String ThumbnailsUrl) {
            this.ThumbnailsUrl = ThumbnailsUrl;
        }

        public String getOrderPrice() {
            return OrderPrice;
        }

        public void setOrderPrice(String OrderPrice) {
            this.OrderPrice = OrderPrice;
        }

        public String getOrderRemarks() {
            return OrderRemarks;
        }

        public void setOrderRemarks(String OrderRemarks) {
            this.OrderRemarks = OrderRemarks;
        }

        public int getProblemId() {
            return ProblemId;
        }

        public void setProblemId(int ProblemId) {
            this.ProblemId = ProblemId;
        }

        public String getProblemName() {
            return ProblemName;
        }

        public void setProblemName(String ProblemName) {
            this.ProblemName = ProblemName;
        }

        public String getProblemDescription() {
            return ProblemDescription;
        }

        public void setProblemDescription(String ProblemDescription) {
            this.ProblemDescription = ProblemDescription;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserPhone() {
            return UserPhone;
        }

        public void setUserPhone(String UserPhone) {
            this.UserPhone = UserPhone;
        }

        public String getReturnAddress() {
            return ReturnAddress;
        }

        public void setReturnAddress(String ReturnAddress) {
            this.ReturnAddress = ReturnAddress;
        }

        public String getReceiveName() {
            return ReceiveName;
        }

        public void setReceiveName(String ReceiveName) {
            this.ReceiveName = ReceiveName;
        }

        public String getReturnPhone() {
            return ReturnPhone;
        }

        public void setReturnPhone(String ReturnPhone) {
            this.ReturnPhone = ReturnPhone;
        }

        public ComOperationReturnOrdersBean getComOperationReturnOrders() {
            return ComOperationReturnOrders;
        }

        public void setComOperationReturnOrders(ComOperationReturnOrdersBean ComOperationReturnOrders) {
            this.ComOperationReturnOrders = ComOperationReturnOrders;
        }

        public String getRefuseReason() {
            return RefuseReason;
        }

        public void setRefuseReason(String RefuseReason) {
            this.RefuseReason = RefuseReason;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that modifies it changes this
         * bean.
         */
        public List<String> getPhotos() {
            return Photos;
        }

        public void setPhotos(List<String> Photos) {
            this.Photos = Photos;
        }

        @Override
        public String toString() {
            // ComOperationReturnOrdersBean declares no toString, so that part prints as the
            // default class name and hash code; Photos prints through List.toString, for example
            // Photos=[a, b], or Photos=null when unset.
            return "DataBean{" +
                    "ComReturnOrderId=" + ComReturnOrderId +
                    ", OrderSn='" + OrderSn + '\'' +
                    ", ReturnOrderSn='" + ReturnOrderSn + '\'' +
                    ", UserId=" + UserId +
                    ", ShopUserId=" + ShopUserId +
                    ", ReutenOrderStatusId=" + ReutenOrderStatusId +
                    ", PayStatus=" + PayStatus +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", ShopConfirmOrderTime='" + ShopConfirmOrderTime + '\'' +
                    ", ShopConfirmTime='" + ShopConfirmTime + '\'' +
                    ", PingtaiConfirmTime='" + PingtaiConfirmTime + '\'' +
                    ", PayTime='" + PayTime + '\'' +
                    ", ProductId=" + ProductId +
                    ", ProuductName='" + ProuductName + '\'' +
                    ", ProductCount=" + ProductCount +
                    ", ProductPrice='" + ProductPrice + '\'' +
                    ", ThumbnailsUrl='" + ThumbnailsUrl + '\'' +
                    ", OrderPrice='" + OrderPrice + '\'' +
                    ", OrderRemarks='" + OrderRemarks + '\'' +
                    ", ProblemId=" + ProblemId +
                    ", ProblemName='" + ProblemName + '\'' +
                    ", ProblemDescription='" + ProblemDescription + '\'' +
                    ", UserName='" + UserName + '\'' +
                    ", UserPhone='" + UserPhone + '\'' +
                    ", ReturnAddress='" + ReturnAddress + '\'' +
                    ", ReceiveName='" + ReceiveName + '\'' +
                    ", ReturnPhone='" + ReturnPhone + '\'' +
                    ", ComOperationReturnOrders=" + ComOperationReturnOrders +
                    ", RefuseReason='" + RefuseReason + '\'' +
                    ", Photos=" + Photos +
                    '}';
        }

        /**
         * Holds one operation record; unlike the classes that enclose it, it has no toString of
         * its own.
         */
        public static class ComOperationReturnOrdersBean {

            /**
             * Primitive int ids read 0 when they were never set.
             */
            private int OperationRecordId;
            private int ComReturnOrderId;
            private String ResponsiblePerson;
            private String CreateTime;
            private String Message;

            public int getOperationRecordId() {
                return OperationRecordId;
            }

            public void setOperationRecordId(int OperationRecordId) {
                this.OperationRecordId = OperationRecordId;
            }

            public int getComReturnOrderId() {
                return ComReturnOrderId;
            }

            public void setComReturnOrderId(int ComReturnOrderId) {
                this.ComReturnOrderId = ComReturnOrderId;
            }

            public String getResponsiblePerson() {
                return ResponsiblePerson;
            }

            public void setResponsiblePerson(String ResponsiblePerson) {
                this.ResponsiblePerson = ResponsiblePerson;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getMessage() {
                return Message;
            }

            public void setMessage(String Message) {
                this.Message = Message;
            }
        }
    }
}
