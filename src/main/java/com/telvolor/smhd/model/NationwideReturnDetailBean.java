/*
 * Holds the detail of a single return order as a Result and Message string pair plus a nested
 * DataBean payload. DataBean carries the order, product, problem, contact and refusal fields, and
 * one nested operation record. None of the types contains logic: each accessor reads or writes
 * exactly one field, so every holder of the same instance sees a value as soon as any caller sets
 * it. The nested NatOperationReturnOrdersBean here is a single object, and it is a separate type
 * from the same-named class in the progress response, so instances of one cannot be assigned to
 * the other.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class NationwideReturnDetailBean {

    /**
     * Result and Message are kept as raw strings and nothing here interprets them, so any success
     * check on Result has to be made by the caller.
     */
    private String Result;
    private String Message;
    /**
     * Data stays null until setData is called, so a caller must check it before reading any nested
     * field.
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

    /**
     * On a new instance every int field is 0, PayStatus is false, and every String, list and
     * nested bean is null until its setter runs.
     */
    public static class DataBean {

        /**
         * Identifiers are primitive ints, so an id that was never set reads as 0 and cannot be
         * told apart from a real id of 0.
         */
        private int NatReturnOrderId;
        private String OrderSn;
        private String ReturnOrderSn;
        private int UserId;
        private int ShopUserId;
        /**
         * The status is a bare int code, and this class defines no meaning for any of its values.
         */
        private int ReutenOrderStatusId;
        private boolean PayStatus;
        /**
         * All time fields are plain strings, stored exactly as given with no parsing, so their
         * format is whatever the setter received.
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
         * Prices are strings rather than numbers, so any arithmetic on them needs parsing by the
         * caller and none is done here.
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
         * Holds one operation record rather than a list, unlike the progress response, which keeps
         * a list of its own class with the same fields.
         */
        private NatOperationReturnOrdersBean NatOperationReturnOrders;
        private String RefuseReason;
        private List<String> Photos;//问题照片(退单)

        public int getNatReturnOrderId() {
            return NatReturnOrderId;
        }

        public void setNatReturnOrderId(int NatReturnOrderId) {
            this.NatReturnOrderId = NatReturnOrderId;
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

        public int getReutenOrderStatusId() {
            return ReutenOrderStatusId;
        }

        public void setReutenOrderStatusId(int ReutenOrderStatusId) {
            this.ReutenOrderStatusId = ReutenOrderStatusId;
        }

        /**
         * The boolean getter uses the is prefix, so JavaBeans introspection exposes the property
         * through isPayStatus instead of a get method.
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

        public NatOperationReturnOrdersBean getNatOperationReturnOrders() {
            return NatOperationReturnOrders;
        }

        /**
         * Replaces the nested record outright, and passing null removes it.
         */
        public void setNatOperationReturnOrders(NatOperationReturnOrdersBean NatOperationReturnOrders) {
            this.NatOperationReturnOrders = NatOperationReturnOrders;
        }

        public String getRefuseReason() {
            return RefuseReason;
        }

        public void setRefuseReason(String RefuseReason) {
            this.RefuseReason = RefuseReason;
        }

        /**
         * Returns the stored list reference itself, so changes made through the returned list also
         * change this bean's Photos.
         */
        public List<String> getPhotos() {
            return Photos;
        }

        /**
         * Stores the caller's list reference without copying it, and a null argument leaves Photos
         * null.
         */
        public void setPhotos(List<String> photos) {
            Photos = photos;
        }

        /**
         * One operation entry that points back to its return order through its own
         * NatReturnOrderId. Nothing here checks that this id matches the outer DataBean's
         * NatReturnOrderId.
         */
        public static class NatOperationReturnOrdersBean {

            private int OperationRecordId;
            private int NatReturnOrderId;
            private String ResponsiblePerson;
            private String CreateTime;
            private String Message;

            public int getOperationRecordId() {
                return OperationRecordId;
            }

            public void setOperationRecordId(int OperationRecordId) {
                this.OperationRecordId = OperationRecordId;
            }

            public int getNatReturnOrderId() {
                return NatReturnOrderId;
            }

            public void setNatReturnOrderId(int NatReturnOrderId) {
                this.NatReturnOrderId = NatReturnOrderId;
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
