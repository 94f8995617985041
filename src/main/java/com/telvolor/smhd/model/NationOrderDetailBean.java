/*
 * Holds a response made of a Result string, a Message string and one DataBean order. The order
 * carries its own address, a single OrderMessageBean and a list of ProductsBean lines. Every type
 * here is a plain mutable holder: each getter returns its field exactly as stored and each setter
 * overwrites it, with no validation, parsing, defaulting or computation anywhere. Callers may
 * therefore set fields in any order and read any field before it is set, getting the language
 * defaults of 0, false or null. Any consistency between related fields depends entirely on the
 * code that fills the object.
 */
package com.telvolor.smhd.model;

import java.util.List;

/**
 * A freshly constructed instance has Result, Message and Data all null, so code that reads Data
 * must check for null before reaching into the order fields, or it will throw a
 * NullPointerException.
 */
public class NationOrderDetailBean {

    /**
     * Result is a String rather than a boolean or number, so any success check is a string
     * comparison made by callers; nothing in this class interprets or normalises it.
     */
    private String Result;
    private String Message;
    /**
     * setData replaces the whole nested order in one step; the previously held DataBean is not
     * modified, so any other code still holding it keeps seeing the old values.
     */
    private DataBean Data;

    public String getResult() {
        return Result;
    }

    /**
     * The parameter has the same name as the field, so the this qualifier is what makes the
     * assignment reach the field; without it the parameter would be assigned to itself and Result
     * would silently keep its old value. Every setter in this class uses the same pattern except
     * setSkuName.
     */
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
     * Static nested type, so it can be created as new NationOrderDetailBean.DataBean() without an
     * outer instance. NationwideGoodsDetailBean declares its own unrelated DataBean, so code that
     * uses both must qualify the name.
     */
    public static class DataBean {

        /**
         * This OrderId and the OrderId on each ProductsBean are separate fields; nothing here
         * copies one into the other, so a product line can report a different order id from its
         * parent.
         */
        private int OrderId;
        /**
         * IsDeleted is a boolean while UserDeleted is an int; the two are stored independently and
         * never reconciled here, so reading one tells nothing about the other.
         */
        private boolean IsDeleted;
        private int UserDeleted;
        private String OrderSn;
        private int UserId;
        private int BusAccountId;
        /**
         * OrderStatusId, PayStatus and DeliveryMode are raw ints with no enumeration or range
         * check. Any int, including a negative one, is accepted as given, and an unset value reads
         * as 0, which callers cannot tell apart from a 0 that was set on purpose.
         */
        private int OrderStatusId;
        private int PayStatus;
        private int DeliveryMode;
        private boolean IsDelivery;
        /**
         * Every amount from ProductAmount through OrderAmount is held as text, so no rounding or
         * arithmetic happens in this class. Callers must parse them and handle null or unparseable
         * strings, and nothing here derives OrderAmount from the other amounts; each one is
         * returned exactly as it was set.
         */
        private String ProductAmount;
        private String FullCut;
        private String CouponMoney;
        private String ReduceFreeShipping;
        private String Paycreditmoney;
        private String ShipFee;
        private String PayFee;
        private String OrderAmount;
        /**
         * ReminderTimes and OrderSource are plain ints with no bounds, so a value of 0 is both the
         * default and a legal stored value.
         */
        private int ReminderTimes;
        private int OrderSource;
        private String ShipSn;
        private int ShippingId;
        private String ShippingName;
        private String ShipFriendName;
        private String ShipFriendPhone;
        /**
         * ShippingTime, PayTime, CreateTime, ConfirmTime, ReceiveTime and BestTime are plain
         * strings with no date parsing or format check, so comparing or sorting them by time is
         * left to callers, who must also expect null when a time was never set.
         */
        private String ShippingTime;
        private String Paysn;
        private int PayId;
        private String PayName;
        private String PayTime;
        /**
         * This UserAddressId and the one inside UserAddressBean are set independently; changing
         * one does not change the other, so readers may see two different ids on one order.
         */
        private int UserAddressId;
        private String BestTime;
        private int Paycreditcount;
        private String BuyerRemark;
        /**
         * InvoicePayee and InvoiceContent are typed Object, so any value is accepted and callers
         * must check the runtime type before casting; an unchecked cast to the wrong type throws
         * ClassCastException.
         */
        private Object InvoicePayee;
        private Object InvoiceContent;
        private String CreateTime;
        private String ConfirmTime;
        private String ReceiveTime;
        private String OrderRemarks;
        private String OrderPaySn;
        private int CancleResonId;
        /**
         * ProductCount is stored on its own and is not derived from Products. For example, after
         * setProducts with a three-element list, getProductCount still returns whatever was last
         * passed to setProductCount, or 0 if it was never called.
         */
        private int ProductCount;
        private UserAddressBean UserAddress;
        /**
         * OrderMessage is a single object rather than a list, and it stays null until
         * setOrderMessage is called.
         */
        private OrderMessageBean OrderMessage;
        /**
         * BuyOrSellerCancale is an int taken as given; this class assigns no meaning to any of its
         * values.
         */
        private int BuyOrSellerCancale;
        private List<ProductsBean> Products;

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        public boolean isIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public int getUserDeleted() {
            return UserDeleted;
        }

        public void setUserDeleted(int UserDeleted) {
            this.UserDeleted = UserDeleted;
        }

        public String getOrderSn() {
            return OrderSn;
        }

        public void setOrderSn(String OrderSn) {
            this.OrderSn = OrderSn;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getBusAccountId() {
            return BusAccountId;
        }

        public void setBusAccountId(int BusAccountId) {
            this.BusAccountId = BusAccountId;
        }

        public int getOrderStatusId() {
            return OrderStatusId;
        }

        public void setOrderStatusId(int OrderStatusId) {
            this.OrderStatusId = OrderStatusId;
        }

        public int getPayStatus() {
            return PayStatus;
        }

        public void setPayStatus(int PayStatus) {
            this.PayStatus = PayStatus;
        }

        public int getDeliveryMode() {
            return DeliveryMode;
        }

        public void setDeliveryMode(int DeliveryMode) {
            this.DeliveryMode = DeliveryMode;
        }

        public boolean isIsDelivery() {
            return IsDelivery;
        }

        public void setIsDelivery(boolean IsDelivery) {
            this.IsDelivery = IsDelivery;
        }

        public String getProductAmount() {
            return ProductAmount;
        }

        public void setProductAmount(String ProductAmount) {
            this.ProductAmount = ProductAmount;
        }

        public String getFullCut() {
            return FullCut;
        }

        public void setFullCut(String FullCut) {
            this.FullCut = FullCut;
        }

        public String getCouponMoney() {
            return CouponMoney;
        }

        public void setCouponMoney(String CouponMoney) {
            this.CouponMoney = CouponMoney;
        }

        public String getReduceFreeShipping() {
            return ReduceFreeShipping;
        }

        public void setReduceFreeShipping(String ReduceFreeShipping) {
            this.ReduceFreeShipping = ReduceFreeShipping;
        }

        public String getPaycreditmoney() {
            return Paycreditmoney;
        }

        public void setPaycreditmoney(String Paycreditmoney) {
            this.Paycreditmoney = Paycreditmoney;
        }

        public String getShipFee() {
            return ShipFee;
        }

        public void setShipFee(String ShipFee) {
            this.ShipFee = ShipFee;
        }

        public String getPayFee() {
            return PayFee;
        }

        public void setPayFee(String PayFee) {
            this.PayFee = PayFee;
        }

        public String getOrderAmount() {
            return OrderAmount;
        }

        public void setOrderAmount(String OrderAmount) {
            this.OrderAmount = OrderAmount;
        }

        public int getReminderTimes() {
            return ReminderTimes;
        }

        public void setReminderTimes(int ReminderTimes) {
            this.ReminderTimes = ReminderTimes;
        }

        public int getOrderSource() {
            return OrderSource;
        }

        public void setOrderSource(int OrderSource) {
            this.OrderSource = OrderSource;
        }

        public String getShipSn() {
            return ShipSn;
        }

        public void setShipSn(String ShipSn) {
            this.ShipSn = ShipSn;
        }

        public int getShippingId() {
            return ShippingId;
        }

        public void setShippingId(int ShippingId) {
            this.ShippingId = ShippingId;
        }

        public String getShippingName() {
            return ShippingName;
        }

        public void setShippingName(String ShippingName) {
            this.ShippingName = ShippingName;
        }

        public String getShipFriendName() {
            return ShipFriendName;
        }

        public void setShipFriendName(String ShipFriendName) {
            this.ShipFriendName = ShipFriendName;
        }

        public String getShipFriendPhone() {
            return ShipFriendPhone;
        }

        public void setShipFriendPhone(String ShipFriendPhone) {
            this.ShipFriendPhone = ShipFriendPhone;
        }

        public String getShippingTime() {
            return ShippingTime;
        }

        public void setShippingTime(String ShippingTime) {
            this.ShippingTime = ShippingTime;
        }

        public String getPaysn() {
            return Paysn;
        }

        public void setPaysn(String Paysn) {
            this.Paysn = Paysn;
        }

        public int getPayId() {
            return PayId;
        }

        public void setPayId(int PayId) {
            this.PayId = PayId;
        }

        public String getPayName() {
            return PayName;
        }

        public void setPayName(String PayName) {
            this.PayName = PayName;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }

        public int getUserAddressId() {
            return UserAddressId;
        }

        public void setUserAddressId(int UserAddressId) {
            this.UserAddressId = UserAddressId;
        }

        public String getBestTime() {
            return BestTime;
        }

        public void setBestTime(String BestTime) {
            this.BestTime = BestTime;
        }

        public int getPaycreditcount() {
            return Paycreditcount;
        }

        public void setPaycreditcount(int Paycreditcount) {
            this.Paycreditcount = Paycreditcount;
        }

        public String getBuyerRemark() {
            return BuyerRemark;
        }

        public void setBuyerRemark(String BuyerRemark) {
            this.BuyerRemark = BuyerRemark;
        }

        public Object getInvoicePayee() {
            return InvoicePayee;
        }

        public void setInvoicePayee(Object InvoicePayee) {
            this.InvoicePayee = InvoicePayee;
        }

        public Object getInvoiceContent() {
            return InvoiceContent;
        }

        public void setInvoiceContent(Object InvoiceContent) {
            this.InvoiceContent = InvoiceContent;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getConfirmTime() {
            return ConfirmTime;
        }

        public void setConfirmTime(String ConfirmTime) {
            this.ConfirmTime = ConfirmTime;
        }

        public int getProductCount() {
            return ProductCount;
        }

        public void setProductCount(int ProductCount) {
            this.ProductCount = ProductCount;
        }

        public String getReceiveTime() {
            return ReceiveTime;
        }

        public void setReceiveTime(String ReceiveTime) {
            this.ReceiveTime = ReceiveTime;
        }

        public String getOrderRemarks() {
            return OrderRemarks;
        }

        public void setOrderRemarks(String OrderRemarks) {
            this.OrderRemarks = OrderRemarks;
        }

        public String getOrderPaySn() {
            return OrderPaySn;
        }

        public void setOrderPaySn(String OrderPaySn) {
            this.OrderPaySn = OrderPaySn;
        }

        public int getCancleResonId() {
            return CancleResonId;
        }

        public void setCancleResonId(int CancleResonId) {
            this.CancleResonId = CancleResonId;
        }

        /**
         * Returns the held object itself, so setting fields on the returned UserAddressBean
         * changes this order's address directly, with no copy in between.
         */
        public UserAddressBean getUserAddress() {
            return UserAddress;
        }

        public void setUserAddress(UserAddressBean UserAddress) {
            this.UserAddress = UserAddress;
        }

        public OrderMessageBean getOrderMessage() {
            return OrderMessage;
        }

        public void setOrderMessage(OrderMessageBean OrderMessage) {
            this.OrderMessage = OrderMessage;
        }

        public int getBuyOrSellerCancale() {
            return BuyOrSellerCancale;
        }

        public void setBuyOrSellerCancale(int BuyOrSellerCancale) {
            this.BuyOrSellerCancale = BuyOrSellerCancale;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing elements
         * through the result changes this bean's product lines; the result is null if setProducts
         * was never called.
         */
        public List<ProductsBean> getProducts() {
            return Products;
        }

        /**
         * The caller's list is kept by reference, so later changes the caller makes to that list
         * show through getProducts; passing null removes all product lines.
         */
        public void setProducts(List<ProductsBean> Products) {
            this.Products = Products;
        }

        /**
         * Static nested address holder. Region names are kept as Strings, while Province, City,
         * County and Town are kept separately as Objects; the two forms are never derived from
         * each other.
         */
        public static class UserAddressBean {

            private int UserAddressId;
            private int UserId;
            private String ProvinceName;
            private String CityName;
            private String CountyName;
            private String TownName;
            private String QuHao;
            private String ReceiverName;
            private String MobilePhone;
            private String DetailAddress;
            /**
             * These four Object fields are unrelated to ProvinceName, CityName, CountyName and
             * TownName. Setting a name leaves the matching Object null, and vice versa.
             */
            private Object Province;
            private Object City;
            private Object County;
            private Object Town;
            /**
             * Lat and Lng are strings with no numeric parsing or range check, so callers
             * converting them to coordinates must handle null and malformed text themselves.
             */
            private String Lat;
            private String Lng;
            /**
             * IsDefault reads false until set, and nothing here ensures that only one address in a
             * set of addresses is marked as the default.
             */
            private boolean IsDefault;
            private int Type;
            /**
             * CommunityId and TempCommunityId are separate ints; nothing here copies one into the
             * other or prefers one over the other.
             */
            private int CommunityId;
            private int TempCommunityId;
            /**
             * CommunityName and ShortAddress are typed Object, unlike the String name fields
             * above, so a reader must check the runtime type before treating either one as text.
             */
            private Object CommunityName;
            private Object ShortAddress;

            public int getUserAddressId() {
                return UserAddressId;
            }

            public void setUserAddressId(int UserAddressId) {
                this.UserAddressId = UserAddressId;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }

            public String getProvinceName() {
                return ProvinceName;
            }

            public void setProvinceName(String ProvinceName) {
                this.ProvinceName = ProvinceName;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public String getCountyName() {
                return CountyName;
            }

            public void setCountyName(String CountyName) {
                this.CountyName = CountyName;
            }

            public String getTownName() {
                return TownName;
            }

            public void setTownName(String TownName) {
                this.TownName = TownName;
            }

            public String getQuHao() {
                return QuHao;
            }

            public void setQuHao(String QuHao) {
                this.QuHao = QuHao;
            }

            public String getReceiverName() {
                return ReceiverName;
            }

            public void setReceiverName(String ReceiverName) {
                this.ReceiverName = ReceiverName;
            }

            public String getMobilePhone() {
                return MobilePhone;
            }

            public void setMobilePhone(String MobilePhone) {
                this.MobilePhone = MobilePhone;
            }

            public String getDetailAddress() {
                return DetailAddress;
            }

            public void setDetailAddress(String DetailAddress) {
                this.DetailAddress = DetailAddress;
            }

            public Object getProvince() {
                return Province;
            }

            public void setProvince(Object Province) {
                this.Province = Province;
            }

            public Object getCity() {
                return City;
            }

            public void setCity(Object City) {
                this.City = City;
            }

            public Object getCounty() {
                return County;
            }

            public void setCounty(Object County) {
                this.County = County;
            }

            public Object getTown() {
                return Town;
            }

            public void setTown(Object Town) {
                this.Town = Town;
            }

            public String getLat() {
                return Lat;
            }

            public void setLat(String Lat) {
                this.Lat = Lat;
            }

            public String getLng() {
                return Lng;
            }

            public void setLng(String Lng) {
                this.Lng = Lng;
            }

            public boolean isIsDefault() {
                return IsDefault;
            }

            public void setIsDefault(boolean IsDefault) {
                this.IsDefault = IsDefault;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public int getCommunityId() {
                return CommunityId;
            }

            public void setCommunityId(int CommunityId) {
                this.CommunityId = CommunityId;
            }

            public int getTempCommunityId() {
                return TempCommunityId;
            }

            public void setTempCommunityId(int TempCommunityId) {
                this.TempCommunityId = TempCommunityId;
            }

            public Object getCommunityName() {
                return CommunityName;
            }

            public void setCommunityName(Object CommunityName) {
                this.CommunityName = CommunityName;
            }

            public Object getShortAddress() {
                return ShortAddress;
            }

            public void setShortAddress(Object ShortAddress) {
                this.ShortAddress = ShortAddress;
            }
        }

        /**
         * Static nested holder with two String fields and an Object-typed Remark; like the other
         * types here it only stores and returns values, and all three fields read null until set.
         */
        public static class OrderMessageBean {

            private String AcceptTime;
            private String AcceptStation;
            private Object Remark;

            public String getAcceptTime() {
                return AcceptTime;
            }

            public void setAcceptTime(String AcceptTime) {
                this.AcceptTime = AcceptTime;
            }

            public String getAcceptStation() {
                return AcceptStation;
            }

            public void setAcceptStation(String AcceptStation) {
                this.AcceptStation = AcceptStation;
            }

            public Object getRemark() {
                return Remark;
            }

            public void setRemark(Object Remark) {
                this.Remark = Remark;
            }
        }

        /**
         * Static nested holder for one product line. BuyCount, SendCount and RetractableCount are
         * independent ints, and nothing here relates them to each other, so a maintainer cannot
         * rely on any ordering between them without checking the code that fills them.
         */
        public static class ProductsBean {

            private int OrderProductId;
            private int OrderId;
            private int ProductId;
            /**
             * This BusAccountId is separate from the one on the parent order; a line may carry a
             * different value from its order.
             */
            private int BusAccountId;
            private String ProductName;
            private String SkuName;
            /**
             * ProductPrice is text and no line total is computed here, so any multiplication by
             * BuyCount must parse the price first.
             */
            private String ProductPrice;
            private int BuyCount;
            private int SendCount;
            private String CreateTime;
            /**
             * IsReturnProduct and IsReview both read false until set, so an unset flag is
             * indistinguishable from an explicit false.
             */
            private boolean IsReturnProduct;
            private boolean IsReview;
            /**
             * ThumbnailsUrl is stored only as a string; nothing here loads it, resolves it or
             * checks its form.
             */
            private String ThumbnailsUrl;
            private int RetractableCount;

            public String getSkuName() {
                return SkuName;
            }

            /**
             * The parameter is skuName in lower case, which differs from the field SkuName, so the
             * unqualified assignment reaches the field. Renaming the parameter to SkuName without
             * adding this would turn the line into a self-assignment and leave the field
             * unchanged.
             */
            public void setSkuName(String skuName) {
                SkuName = skuName;
            }

            public int getOrderProductId() {
                return OrderProductId;
            }

            public void setOrderProductId(int OrderProductId) {
                this.OrderProductId = OrderProductId;
            }

            public int getProductId() {
                return ProductId;
            }

            public void setProductId(int ProductId) {
                this.ProductId = ProductId;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getProductPrice() {
                return ProductPrice;
            }

            public void setProductPrice(String ProductPrice) {
                this.ProductPrice = ProductPrice;
            }

            public int getBuyCount() {
                return BuyCount;
            }

            public void setBuyCount(int BuyCount) {
                this.BuyCount = BuyCount;
            }

            public int getSendCount() {
                return SendCount;
            }

            public void setSendCount(int SendCount) {
                this.SendCount = SendCount;
            }

            public int getOrderId() {
                return OrderId;
            }

            public void setOrderId(int OrderId) {
                this.OrderId = OrderId;
            }

            public String getThumbnailsUrl() {
                return ThumbnailsUrl;
            }

            public void setThumbnailsUrl(String ThumbnailsUrl) {
                this.ThumbnailsUrl = ThumbnailsUrl;
            }

            public boolean isIsReview() {
                return IsReview;
            }

            public void setIsReview(boolean IsReview) {
                this.IsReview = IsReview;
            }

            public int getRetractableCount() {
                return RetractableCount;
            }

            public void setRetractableCount(int RetractableCount) {
                this.RetractableCount = RetractableCount;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public boolean isIsReturnProduct() {
                return IsReturnProduct;
            }

            public void setIsReturnProduct(boolean IsReturnProduct) {
                this.IsReturnProduct = IsReturnProduct;
            }

            public int getBusAccountId() {
                return BusAccountId;
            }

            public void setBusAccountId(int BusAccountId) {
                this.BusAccountId = BusAccountId;
            }
        }
    }
}
