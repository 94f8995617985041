/*
 * Holds a result string, a message and one data payload describing a group-purchase activity, with
 * its discount tiers in a nested list. Values enter only through setters and leave only through
 * getters. Nothing is computed or checked, so every reference field stays null and every int stays
 * 0 until it is set. The three toString methods chain: the outer one prints Data through
 * DataBean.toString, which prints its list through each tier's own toString.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class GroupActivityBean {

    /**
     * Typed as a String, so any success check on it is a text comparison, not a numeric one.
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

    /**
     * Stores the given reference as-is; passing null clears the payload, and the outer toString
     * then prints Data=null.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        // Concatenation turns null fields into the text null. With Result set to "1" and Message
        // and Data unset, this returns GroupActivityBean{Result='1', Message='null', Data=null}.
        return "GroupActivityBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }

    /**
     * One activity's record. Every field is a plain value that is stored and returned unchanged,
     * with no validation of times, ids or state.
     */
    public static class DataBean {

        private int GrouPonId;
        private String GrouPonName;
        private String GrouPonIntroduction;
        private String GrouPonPic;
        /**
         * StateTime and EndTime are kept as raw strings. Nothing parses or orders them, so a start
         * later than the end is stored as given.
         */
        private String StateTime;
        private String EndTime;
        private int BusAccountId;
        private int CommunityId;
        private String CommunityName;
        /**
         * State is a bare int code, and the meaning of each value is not defined in this class.
         */
        private int State;
        /**
         * GrouPonTotal and NowDiscount are strings, so any arithmetic on them needs parsing first
         * and fails on non-numeric text.
         */
        private String GrouPonTotal;
        private String NowDiscount;
        private String ShopName;
        private String ShopLogo;
        private int TurnoverCount;
        /**
         * Null until set, so a missing list and an empty list are two distinct states that readers
         * have to handle.
         */
        private List<GrouPonActivityDiscountsBean> GrouPonActivityDiscounts;

        public int getGrouPonId() {
            return GrouPonId;
        }

        public void setGrouPonId(int GrouPonId) {
            this.GrouPonId = GrouPonId;
        }

        public String getGrouPonName() {
            return GrouPonName;
        }

        public void setGrouPonName(String GrouPonName) {
            this.GrouPonName = GrouPonName;
        }

        public String getGrouPonIntroduction() {
            return GrouPonIntroduction;
        }

        public void setGrouPonIntroduction(String GrouPonIntroduction) {
            this.GrouPonIntroduction = GrouPonIntroduction;
        }

        public String getGrouPonPic() {
            return GrouPonPic;
        }

        public void setGrouPonPic(String GrouPonPic) {
            this.GrouPonPic = GrouPonPic;
        }

        public String getStateTime() {
            return StateTime;
        }

        public void setStateTime(String StateTime) {
            this.StateTime = StateTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public int getBusAccountId() {
            return BusAccountId;
        }

        public void setBusAccountId(int BusAccountId) {
            this.BusAccountId = BusAccountId;
        }

        public int getCommunityId() {
            return CommunityId;
        }

        public void setCommunityId(int CommunityId) {
            this.CommunityId = CommunityId;
        }

        public String getCommunityName() {
            return CommunityName;
        }

        public void setCommunityName(String CommunityName) {
            this.CommunityName = CommunityName;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getGrouPonTotal() {
            return GrouPonTotal;
        }

        public void setGrouPonTotal(String GrouPonTotal) {
            this.GrouPonTotal = GrouPonTotal;
        }

        public String getNowDiscount() {
            return NowDiscount;
        }

        public void setNowDiscount(String NowDiscount) {
            this.NowDiscount = NowDiscount;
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

        public int getTurnoverCount() {
            return TurnoverCount;
        }

        public void setTurnoverCount(int TurnoverCount) {
            this.TurnoverCount = TurnoverCount;
        }

        public List<GrouPonActivityDiscountsBean> getGrouPonActivityDiscounts() {
            // Returns the stored list itself, so changes made through the returned list show up in
            // this bean.
            return GrouPonActivityDiscounts;
        }

        public void setGrouPonActivityDiscounts(List<GrouPonActivityDiscountsBean> GrouPonActivityDiscounts) {
            // Keeps the caller's list reference without copying it, so the caller and this bean
            // share one list.
            this.GrouPonActivityDiscounts = GrouPonActivityDiscounts;
        }

        @Override
        public String toString() {
            // Prints the discount list through List.toString, which calls each tier's toString.
            // For example, it gives [GrouPonActivityDiscountsBean{Price='10', Discount='9'}]. A
            // null list prints as null.
            return "DataBean{" +
                    "GrouPonId=" + GrouPonId +
                    ", GrouPonName='" + GrouPonName + '\'' +
                    ", GrouPonIntroduction='" + GrouPonIntroduction + '\'' +
                    ", GrouPonPic='" + GrouPonPic + '\'' +
                    ", StateTime='" + StateTime + '\'' +
                    ", EndTime='" + EndTime + '\'' +
                    ", BusAccountId=" + BusAccountId +
                    ", CommunityId=" + CommunityId +
                    ", CommunityName='" + CommunityName + '\'' +
                    ", State=" + State +
                    ", GrouPonTotal='" + GrouPonTotal + '\'' +
                    ", NowDiscount='" + NowDiscount + '\'' +
                    ", ShopName='" + ShopName + '\'' +
                    ", ShopLogo='" + ShopLogo + '\'' +
                    ", TurnoverCount=" + TurnoverCount +
                    ", GrouPonActivityDiscounts=" + GrouPonActivityDiscounts +
                    '}';
        }

        /**
         * One price and discount pair. Both are strings, and no number format is enforced on
         * either.
         */
        public static class GrouPonActivityDiscountsBean {

            private String Price;
            private String Discount;

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            public String getDiscount() {
                return Discount;
            }

            public void setDiscount(String Discount) {
                this.Discount = Discount;
            }

            @Override
            public String toString() {
                return "GrouPonActivityDiscountsBean{" +
                        "Price='" + Price + '\'' +
                        ", Discount='" + Discount + '\'' +
                        '}';
            }
        }
    }
}
