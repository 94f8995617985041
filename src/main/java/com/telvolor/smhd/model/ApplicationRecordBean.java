/*
 * Holds one page of return-order records together with the paging figures that describe it. Result
 * and Message wrap Data, and Data pairs a PagingBean with a list of RecordsBean rows. Every type
 * here only stores values through getters and setters; none computes, validates or copies
 * anything. Data, Paging and Records are all null until set, so a reader must handle each being
 * absent.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class ApplicationRecordBean {

    /**
     * Result stays null until set, and nothing here checks it before Data is read.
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
         * Paging and Records are independent fields; nothing ties the size of Records to PageSize
         * or Total.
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
         * The four counters are stored exactly as given, and Pages is not derived from Total and
         * PageSize here. Code that wants them consistent must set Pages itself; for example, Total
         * 45 with PageSize 10 gives (45 + 10 - 1) / 10 = 5 by ceiling division. No base is fixed
         * for PageIndex, so whether the first page is 0 or 1 is not settled by this class.
         */
        public static class PagingBean {

            private int PageIndex;
            private int PageSize;
            private int Total;
            private int Pages;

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

        /**
         * One return-order row; int fields default to 0 and String fields to null, so a row
         * missing a value reads as 0 or null rather than failing.
         */
        public static class RecordsBean {

            private String OrderSn;
            private int ComReturnOrderId;
            private String ReturnOrderSn;
            private int UserId;
            private int ShopUserId;
            /**
             * The status is a bare int code, and this class defines no meaning for its values.
             */
            private int ReutenOrderStatusId;
            /**
             * A boolean field, so its getter follows the is-prefix convention as isPayStatus
             * rather than getPayStatus.
             */
            private boolean PayStatus;
            private int ProductId;
            private String ProuductName;
            private int ProductCount;
            /**
             * ProductPrice and OrderPrice are strings, so any arithmetic on them needs parsing
             * first; no such parsing or format check happens here.
             */
            private String ProductPrice;
            private String ThumbnailsUrl;
            private String OrderPrice;

            public String getOrderSn() {
                return OrderSn;
            }

            public void setOrderSn(String OrderSn) {
                this.OrderSn = OrderSn;
            }

            public int getComReturnOrderId() {
                return ComReturnOrderId;
            }

            public void setComReturnOrderId(int ComReturnOrderId) {
                this.ComReturnOrderId = ComReturnOrderId;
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
