/*
 * Holds a response made of a Result string, a Message string and one DataBean describing a
 * product, its shop, a list of photo strings and an untyped list of service entries. Every member
 * is a plain accessor: each getter returns its field unchanged and each setter stores its
 * argument, with nothing computed, parsed or validated. Fields that were never set read as 0,
 * false or null by the language defaults.
 */
package com.telvolor.smhd.model;

import java.util.List;

/**
 * Data is null until setData is called, so readers must check it before reading any product field.
 */
public class NationwideGoodsDetailBean {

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

    /**
     * Static nested type, separate from NationOrderDetailBean.DataBean; the two share only the
     * simple name, so code using both must qualify it.
     */
    public static class DataBean {

        private int ProductId;
        private String ProductName;
        private String SystemProductCategoryCode;
        private String ProductCategoryCode;
        /**
         * SalestPrice and MarketPrice are held as text, so comparing or formatting them requires
         * parsing by the caller, and nothing here relates one price to the other.
         */
        private String SalestPrice;
        private String MarketPrice;
        /**
         * ProductStock, SellCount and MiniNum are independent ints with no range checks, and
         * nothing here compares a requested quantity against MiniNum or ProductStock.
         */
        private int ProductStock;
        private int SellCount;
        private int UnitsId;
        private String CommodityWeight;
        /**
         * ProductPic is a single string kept separately from the Photos list; setting one does not
         * affect the other.
         */
        private String ProductPic;
        private String ProductDesc;
        private String ProductKeyword;
        private int ShopUserId;
        private int ProductState;
        private boolean IsRecommend;
        private String CreateTime;
        /**
         * NatProductCommentCount is stored as given and is not derived from any list held in this
         * class.
         */
        private int NatProductCommentCount;
        private int MiniNum;
        private String ShopName;
        private String ShopLogo;
        /**
         * IsHaveFirstCode and IsHaveSecondCode read false until set, so an unset flag looks the
         * same as an explicit false.
         */
        private boolean IsHaveFirstCode;
        private boolean IsHaveSecondCode;
        /**
         * Because the element type is the wildcard, elements can be read only as Object and
         * nothing except null can be added through this reference, so callers need casts to use
         * the entries.
         */
        private List<?> ServiceAssurances;
        private List<String> Photos;

        public int getNatProductCommentCount() {
            return NatProductCommentCount;
        }

        public void setNatProductCommentCount(int NatProductCommentCount) {
            this.NatProductCommentCount = NatProductCommentCount;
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

        public String getSystemProductCategoryCode() {
            return SystemProductCategoryCode;
        }

        public void setSystemProductCategoryCode(String SystemProductCategoryCode) {
            this.SystemProductCategoryCode = SystemProductCategoryCode;
        }

        public String getProductCategoryCode() {
            return ProductCategoryCode;
        }

        public void setProductCategoryCode(String ProductCategoryCode) {
            this.ProductCategoryCode = ProductCategoryCode;
        }

        public String getSalestPrice() {
            return SalestPrice;
        }

        public void setSalestPrice(String SalestPrice) {
            this.SalestPrice = SalestPrice;
        }

        public String getMarketPrice() {
            return MarketPrice;
        }

        public void setMarketPrice(String MarketPrice) {
            this.MarketPrice = MarketPrice;
        }

        public int getProductStock() {
            return ProductStock;
        }

        public void setProductStock(int ProductStock) {
            this.ProductStock = ProductStock;
        }

        public int getSellCount() {
            return SellCount;
        }

        public void setSellCount(int SellCount) {
            this.SellCount = SellCount;
        }

        public int getUnitsId() {
            return UnitsId;
        }

        public void setUnitsId(int UnitsId) {
            this.UnitsId = UnitsId;
        }

        public String getCommodityWeight() {
            return CommodityWeight;
        }

        public void setCommodityWeight(String CommodityWeight) {
            this.CommodityWeight = CommodityWeight;
        }

        public String getProductPic() {
            return ProductPic;
        }

        public void setProductPic(String ProductPic) {
            this.ProductPic = ProductPic;
        }

        public String getProductDesc() {
            return ProductDesc;
        }

        public void setProductDesc(String ProductDesc) {
            this.ProductDesc = ProductDesc;
        }

        public String getProductKeyword() {
            return ProductKeyword;
        }

        public void setProductKeyword(String ProductKeyword) {
            this.ProductKeyword = ProductKeyword;
        }

        public int getShopUserId() {
            return ShopUserId;
        }

        public void setShopUserId(int ShopUserId) {
            this.ShopUserId = ShopUserId;
        }

        public int getProductState() {
            return ProductState;
        }

        public void setProductState(int ProductState) {
            this.ProductState = ProductState;
        }

        public boolean isIsRecommend() {
            return IsRecommend;
        }

        public void setIsRecommend(boolean IsRecommend) {
            this.IsRecommend = IsRecommend;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getMiniNum() {
            return MiniNum;
        }

        public void setMiniNum(int MiniNum) {
            this.MiniNum = MiniNum;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getShopLogo() {
            return ShopLogo;
        }

        public void setShopLogo(String ShopLogo) {
            this.ShopLogo = ShopLogo;
        }

        public boolean isIsHaveFirstCode() {
            return IsHaveFirstCode;
        }

        public void setIsHaveFirstCode(boolean IsHaveFirstCode) {
            this.IsHaveFirstCode = IsHaveFirstCode;
        }

        public boolean isIsHaveSecondCode() {
            return IsHaveSecondCode;
        }

        public void setIsHaveSecondCode(boolean IsHaveSecondCode) {
            this.IsHaveSecondCode = IsHaveSecondCode;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes made through the result
         * affect this bean; the result is null if the list was never set.
         */
        public List<?> getServiceAssurances() {
            return ServiceAssurances;
        }

        public void setServiceAssurances(List<?> ServiceAssurances) {
            this.ServiceAssurances = ServiceAssurances;
        }

        public List<String> getPhotos() {
            return Photos;
        }

        /**
         * The caller's list is kept by reference, so later changes to it show through getPhotos;
         * passing null clears the photos.
         */
        public void setPhotos(List<String> Photos) {
            this.Photos = Photos;
        }
    }
}
