/*
 * Holds the decoded reply for one page of order records tied to return orders: a result string and
 * message around a Data object that pairs paging counters with the list of records on that page.
 * Each record carries order and return order serial strings, a return order id, buyer and shop
 * user ids, a status number, product id, name, count, SKU name, prices, thumbnail and a pay flag.
 * All members are plain fields behind getters and setters; nothing computes, validates or links
 * the values.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class NationApplyNotesBean {

    /**
     * Result is a raw string never tested here, and Data stays null until setData is called, so
     * callers check both before reading Paging or Records.
     */
    private String Result;
    private String Message;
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

        /**
         * Paging and Records are set separately; nothing checks that the records fit the page
         * described by Paging.
         */
        private PagingBean Paging;
        private List<RecordsBean> Records;

        public PagingBean getPaging() {
            return Paging;
        }

        public void setPaging(PagingBean Paging) {
            this.Paging = Paging;
        }

        public List<RecordsBean> getRecords() {
            return Records;
        }

        public void setRecords(List<RecordsBean> Records) {
            this.Records = Records;
        }

        /**
         * PageIndex, PageSize, Pages and Total are only stored; none is derived from another, so a
         * caller that changes Total or PageSize must update Pages itself.
         */
        public static class PagingBean {

            private int PageIndex;
            private int PageSize;
            private int Pages;
            private int Total;

            public int getTotal() {
                return Total;
            }

            public void setTotal(int Total) {
                this.Total = Total;
            }

            public int getPageIndex() {
                return PageIndex;
            }

            public void setPageIndex(int PageIndex) {
                this.PageIndex = PageIndex;
            }

            public int getPageSize() {
                return PageSize;
            }

            public void setPageSize(int PageSize) {
                this.PageSize = PageSize;
            }

            public int getPages() {
                return Pages;
            }

            public void setPages(int Pages) {
                this.Pages = Pages;
            }
        }

        public static class RecordsBean {
            private String SkuName;
            private String OrderSn;
            private int NatReturnOrderId;
            private String ReturnOrderSn;
            private int UserId;
            private int ShopUserId;
            /**
             * The status id is a bare int with no constants here; 0 is both the default and a
             * storable value.
             */
            private int ReutenOrderStatusId;
            private int ProductId;
            private String ProuductName;
            /**
             * ProductCount defaults to 0 and accepts any int, negative included, since the setter
             * stores it unchecked.
             */
            private int ProductCount;
            /**
             * ProductPrice and OrderPrice are strings, so any sum or comparison needs parsing
             * first, and nothing here relates OrderPrice to ProductPrice times ProductCount.
             */
            private String ProductPrice;
            private String ThumbnailsUrl;
            private String OrderPrice;
            /**
             * PayStatus is a boolean read through isPayStatus, and it is false until set.
             */
            private boolean PayStatus;

            public String getSkuName() {
                return SkuName;
            }

            /**
             * This setter assigns the field without this., which works because the parameter is
             * spelled in lower case and does not hide the field.
             */
            public void setSkuName(String skuName) {
                SkuName = skuName;
            }

            public String getOrderSn() {
                return OrderSn;
            }

            public void setOrderSn(String OrderSn) {
                this.OrderSn = OrderSn;
            }

            public int getNatReturnOrderId() {
                return NatReturnOrderId;
            }

            public void setNatReturnOrderId(int NatReturnOrderId) {
                this.NatReturnOrderId = NatReturnOrderId;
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

            public boolean isPayStatus() {
                return PayStatus;
            }

            public void setPayStatus(boolean PayStatus) {
                this.PayStatus = PayStatus;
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
        }
    }
}
