/*
 * Models a product-detail wrapper: Result and Message strings plus a DataBean describing one
 * product. That record holds the product's shop, prices, stock, sales count, state and
 * recommendation flag, a list of service-assurance entries and a list of photos of unspecified
 * element type. Every member is a stored value with a plain getter and setter, and nothing
 * validates, converts or derives fields. No type here overrides toString, so printing shows the
 * default class-and-hash form.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CommodityDetailsBean {

    private String Result;
    private String Message;
    /**
     * Null until set; read Data only after checking it, since every product field lives inside it.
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

        /**
         * Stored separately from any list of comments; nothing here counts or updates it.
         */
        private int ComProductCommentCount;
        private int ProductId;
        private String ProductName;
        private String SystemProductCategoryCode;
        private String ProductCategoryCode;
        /**
         * SalestPrice and MarketPrice are Strings, so arithmetic or comparison needs parsing
         * first; comparing the strings themselves orders by characters and ranks "9.00" above
         * "12.50" because '9' sorts after '1'. Parsing a null price fails.
         */
        private String SalestPrice;
        private String MarketPrice;
        /**
         * ProductStock and SellCount are independent ints; nothing keeps them non-negative or
         * adjusts one when the other changes.
         */
        private int ProductStock;
        private int SellCount;
        private int UnitsId;
        /**
         * Weight is text, not a number, so any unit or format is whatever was set.
         */
        private String CommodityWeight;
        private String ProductPic;
        private String ProductDesc;
        private String ProductKeyword;
        private int ShopUserId;
        /**
         * Raw int state with no mapping in this code; an unset bean reads 0.
         */
        private int ProductState;
        /**
         * Defaults to false; the getter name isIsRecommend comes from prefixing is to the field
         * name.
         */
        private boolean IsRecommend;
        private String CreateTime;
        /**
         * Defaults to 0 when unset; nothing here enforces it as a minimum when quantities are
         * chosen.
         */
        private int MiniNum;
        private String ShopName;
        private String ShopLogo;
        /**
         * Null until set; the setter stores the caller's list itself, so later edits to that list
         * show through the getter.
         */
        private List<ServiceAssurancesBean> ServiceAssurances;
        /**
         * Declared with a wildcard, so the setter accepts a list of any element type, and readers
         * get elements only as Object and must cast them.
         */
        private List<?> Photos;

        public int getComProductCommentCount() {
            return ComProductCommentCount;
        }

        public void setComProductCommentCount(int ComProductCommentCount) {
            this.ComProductCommentCount = ComProductCommentCount;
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

        public List<ServiceAssurancesBean> getServiceAssurances() {
            return ServiceAssurances;
        }

        public void setServiceAssurances(List<ServiceAssurancesBean> ServiceAssurances) {
            this.ServiceAssurances = ServiceAssurances;
        }

        public List<?> getPhotos() {
            return Photos;
        }

        public void setPhotos(List<?> Photos) {
            this.Photos = Photos;
        }

        /**
         * One assurance entry with an id, a display name and a raw int type whose meaning is not
         * defined here.
         */
        public static class ServiceAssurancesBean {

            private int ServiceAssuranceId;
            private String ServiceAssuranceName;
            private int ServiceAssuranceType;

            public int getServiceAssuranceId() {
                return ServiceAssuranceId;
            }

            public void setServiceAssuranceId(int ServiceAssuranceId) {
                this.ServiceAssuranceId = ServiceAssuranceId;
            }

            public String getServiceAssuranceName() {
                return ServiceAssuranceName;
            }

            public void setServiceAssuranceName(String ServiceAssuranceName) {
                this.ServiceAssuranceName = ServiceAssuranceName;
            }

            public int getServiceAssuranceType() {
                return ServiceAssuranceType;
            }

            public void setServiceAssuranceType(int ServiceAssuranceType) {
                this.ServiceAssuranceType = ServiceAssuranceType;
            }
        }
    }
}
