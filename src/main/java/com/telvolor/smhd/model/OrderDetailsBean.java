/*
 * Holds the details of one order as a plain mutable object tree. A top-level Result and Message
 * pair wraps a single DataBean, which carries the order-level fields, one UserAddressBean, one
 * OrderMessageBean and a list of ProductsBean lines. Each class only stores and returns values
 * through paired getters and setters, with no validation, conversion or derived fields. Any rule
 * about what the values mean therefore lives in the code that fills or reads them. Amounts and
 * times are kept as text, and several ids are repeated across levels without anything keeping the
 * copies in step.
 */
package com.telvolor.smhd.model;

import java.util.List;

/**
 * String and object fields start as null and ints as 0 until a setter runs. Field names keep their
 * leading capitals; a mapper that binds by field name would match only keys spelled exactly that
 * way, so renaming a field changes what it binds to.
 */
public class OrderDetailsBean {

    /**
     * Result is text, not a boolean or number, so callers must compare strings, and it is null
     * until setResult runs.
     */
    private String Result;
    private String Message;
    /**
     * Data is a single order, not a list; getData returns null until setData runs, so chained
     * reads such as getData().getProducts() need a null check first.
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
     * Static nested, so it can be created without an OrderDetailsBean instance; it is the order
     * record itself and the only type that holds the three nested types below.
     */
    public static class DataBean {

        /**
         * This OrderId and the OrderId on each ProductsBean are separate ints; nothing copies one
         * into the other, so code matching lines to this order must compare them itself.
         */
        private int OrderId;
        /**
         * IsDeleted is a boolean while UserDeleted is an int, so the two deletion markers are read
         * differently, and an unset UserDeleted reads 0.
         */
        private boolean IsDeleted;
        private int UserDeleted;
        private String OrderSn;
        private int UserId;
        private int BusAccountId;
        /**
         * OrderStatusId, PayStatus and DeliveryMode are raw ints with no range check; an unset
         * instance reads 0 for each, which cannot be told apart from a 0 that was set.
         */
        private int OrderStatusId;
        private int PayStatus;
        private int DeliveryMode;
        /**
         * Defaults to false until setIsDelivery runs.
         */
        private boolean IsDelivery;
        /**
         * Every money field from here through OrderAmount is a String, so totals need parsing
         * first; new BigDecimal on a null value throws NullPointerException, and on non-numeric
         * text it throws NumberFormatException.
         */
        private String ProductAmount;
        private String FullCut;
        private String CouponMoney;
        private String ReduceFreeShipping;
        private String Paycreditmoney;
        private String ShipFee;
        private String PayFee;
        /**
         * OrderAmount is stored on its own; nothing here derives it from, or checks it against,
         * ProductAmount, the fees and the discounts above.
         */
        private String OrderAmount;
        /**
         * A plain counter with no upper bound; it starts at 0.
         */
        private int ReminderTimes;
        private int OrderSource;
        /**
         * ShipSn is text while ShippingId is an int, and the two are set independently.
         */
        private String ShipSn;
        private int ShippingId;
        private String ShippingName;
        private String ShipFriendName;
        private String ShipFriendPhone;
        /**
         * Each time field (ShippingTime, PayTime, BestTime, CreateTime, ConfirmTime, ReceiveTime)
         * is unparsed text. Comparing them needs a parse with a format this class does not define.
         * Plain string comparison orders them correctly only when every value shares one
         * fixed-width layout.
         */
        private String ShippingTime;
        /**
         * Paysn here and OrderPaySn further down are two separate fields with their own accessors,
         * and nothing links them.
         */
        private String Paysn;
        private int PayId;
        private String PayName;
        private String PayTime;
        /**
         * Kept apart from UserAddress.getUserAddressId(): setting one does not update the other,
         * so the two can disagree.
         */
        private int UserAddressId;
        private String BestTime;
        /**
         * Paycreditcount is an int while Paycreditmoney above is a String; they are set separately
         * and nothing relates them.
         */
        private int Paycreditcount;
        private String BuyerRemark;
        /**
         * InvoicePayee and InvoiceContent are typed Object, so they accept any value. They are
         * null by default, and callers need an instanceof check before casting.
         */
        private Object InvoicePayee;
        private Object InvoiceContent;
        private String CreateTime;
        private String ConfirmTime;
        /**
         * ProductCount is stored, not computed from Products, so it can differ from
         * getProducts().size().
         */
        private int ProductCount;
        private String ReceiveTime;
        private String OrderRemarks;
        private String OrderPaySn;
        /**
         * A bare int that defaults to 0, with no check on its range.
         */
        private int CancleResonId;
        /**
         * Null until setUserAddress runs; readers must check it before calling its getters.
         */
        private UserAddressBean UserAddress;
        /**
         * Null until setOrderMessage runs.
         */
        private OrderMessageBean OrderMessage;
        private int BuyOrSellerCancale;
        /**
         * Null until setProducts runs; an empty list and a missing list are different states here.
         */
        private List<ProductsBean> Products;

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        /**
         * Because the getter is named isIsDeleted, bean introspection derives the property name
         * isDeleted, not IsDeleted.
         */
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

        /**
         * The order number is free text, and nothing checks that it is unique or matches
         * OrderMessage.getOrderSn().
         */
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

        /**
         * Follows the same isIs naming as isIsDeleted, so introspection reports the property as
         * isDelivery.
         */
        public boolean isIsDelivery() {
            return IsDelivery;
        }

        public void setIsDelivery(boolean IsDelivery) {
            this.IsDelivery = IsDelivery;
        }

        public String getProductAmount() {
            return ProductAmount;
        }

        /**
         * Stores the text as given, without trimming or checking the number format.
         */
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

        /**
         * Setting this does not recompute anything and is not recomputed when the other amounts
         * change.
         */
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

        /**
         * Returns 0 when the value was never set.
         */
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

        /**
         * Returns whatever object was stored, and its runtime type is not fixed by this class.
         */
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
         * Returns the stored object itself, so edits made through it change this order's address.
         */
        public UserAddressBean getUserAddress() {
            return UserAddress;
        }

        /**
         * Keeps the caller's reference; later changes the caller makes to that object show up
         * here.
         */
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
         * Returns the stored list itself, not a copy, so adding or removing through it changes
         * this order's lines; it may be null.
         */
        public List<ProductsBean> getProducts() {
            return Products;
        }

        /**
         * Keeps the caller's list reference, so changes the caller makes to that list afterwards
         * are visible through getProducts.
         */
        public void setProducts(List<ProductsBean> Products) {
            this.Products = Products;
        }

        /**
         * Holds one receiver address: region names and contact details as text, coordinates as
         * strings, and several Object-typed fields that accept any value.
         */
        public static class UserAddressBean {

            private int UserAddressId;
            private int UserId;
            private String ReceiverName;
            /**
             * Defaults to false, and isIsDefault exposes it as the introspected property
             * isDefault.
             */
            private boolean IsDefault;
            /**
             * ProvinceName through TownName are Strings, while Province, City, County and Town
             * below are Object; each pair is set separately and nothing keeps the two in
             * agreement.
             */
            private String ProvinceName;
            private String CityName;
            private String CountyName;
            private String TownName;
            private String MobilePhone;
            private String DetailAddress;
            /**
             * CommunityId and TempCommunityId are separate ints that both default to 0, and
             * CommunityName is an Object set independently of either.
             */
            private int CommunityId;
            /**
             * A bare int that defaults to 0; any value is accepted.
             */
            private int Type;
            private int TempCommunityId;
            private Object CommunityName;
            /**
             * Lat and Lng are strings, so map or distance code must parse them; Double.parseDouble
             * throws on null or on text that is not a number.
             */
            private String Lat;
            private String Lng;
            /**
             * Held as text, so any leading zeros in the value survive, which an int field would
             * drop.
             */
            private String QuHao;
            /**
             * Typed Object and null by default, so readers must check the runtime type before use.
             */
            private Object ShortAddress;
            private Object Province;
            private Object City;
            private Object County;
            private Object Town;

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

            public String getReceiverName() {
                return ReceiverName;
            }

            public void setReceiverName(String ReceiverName) {
                this.ReceiverName = ReceiverName;
            }

            public boolean isIsDefault() {
                return IsDefault;
            }

            public void setIsDefault(boolean IsDefault) {
                this.IsDefault = IsDefault;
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

            public int getCommunityId() {
                return CommunityId;
            }

            public void setCommunityId(int CommunityId) {
                this.CommunityId = CommunityId;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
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

            /**
             * Returns the text unchanged, with no range check on the coordinate.
             */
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

            public String getQuHao() {
                return QuHao;
            }

            public void setQuHao(String QuHao) {
                this.QuHao = QuHao;
            }

            public Object getShortAddress() {
                return ShortAddress;
            }

            public void setShortAddress(Object ShortAddress) {
                this.ShortAddress = ShortAddress;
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
        }

        /**
         * One order line. Its OrderId and BusAccountId duplicate fields on DataBean with no link
         * between them, and its CreateTime is separate from the order's.
         */
        public static class ProductsBean {

            private int OrderProductId;
            private int ProductId;
            private String ProductName;
            /**
             * The price is text, so a line total needs parsing. For example, "12.50" with BuyCount
             * 2 gives 25.00 through BigDecimal.multiply, a step nothing in this class performs.
             */
            private String ProductPrice;
            /**
             * BuyCount, SendCount and RetractableCount are independent ints, and nothing keeps
             * SendCount or RetractableCount within BuyCount.
             */
            private int BuyCount;
            private int SendCount;
            private int OrderId;
            /**
             * Stored as given, with no check that it is a well-formed address.
             */
            private String ThumbnailsUrl;
            /**
             * IsReview and IsReturnProduct both default to false; their getters use the isIs
             * naming, so introspection sees isReview and isReturnProduct.
             */
            private boolean IsReview;
            private int RetractableCount;
            private String CreateTime;
            private boolean IsReturnProduct;
            private int BusAccountId;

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

        /**
         * Carries one message with its own copy of OrderSn and its UpdateTime as text; nothing
         * checks that this OrderSn matches the enclosing DataBean's.
         */
        public static class OrderMessageBean {
            /**
             * Defaults to 0 until setId runs.
             */
            private int Id;
            private String OrderSn;
            private String UpdateTime;
            private String Msg;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getOrderSn() {
                return OrderSn;
            }

            public void setOrderSn(String OrderSn) {
                this.OrderSn = OrderSn;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public String getMsg() {
                return Msg;
            }

            public void setMsg(String Msg) {
                this.Msg = Msg;
            }
        }
    }
}
