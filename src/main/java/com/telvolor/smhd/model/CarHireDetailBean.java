/*
 * Holds one detail record: Result and Message strings around a DataBean with listing fields, owner
 * and community details, state flags and a list of photo strings. Values pass through plain
 * getters and setters with no validation and no derived fields. The toString methods chain, so
 * printing the outer bean prints every DataBean field. Unset strings and the photo list are null,
 * and unset ints read 0.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CarHireDetailBean {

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
     * A null Data prints as the text null; otherwise DataBean.toString supplies the nested text.
     */
    @Override
    public String toString() {
        return "CarHireDetailBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }

    public static class DataBean {
        private int CarRentalId;
        private String CarRentalName;
        /**
         * Price is a String, so it must be parsed before any arithmetic or numeric sorting. The
         * value "120.50" becomes 120.50 through new BigDecimal(Price), while non-numeric text
         * throws NumberFormatException. Sorting the raw strings puts "9" after "120".
         */
        private String Price;
        private String CarPlate;
        /**
         * GearType is an int code; the bean stores any int, reports 0 when unset and maps no
         * values to meanings.
         */
        private int GearType;
        /**
         * SeatNumber accepts any int, including 0 and negative values, with no range check.
         */
        private int SeatNumber;
        private String CarIntroduction;
        /**
         * CarState, IsCheck and IsCollection are separate ints and nothing ties one to another, so
         * IsCheck can be 1 while CarState is 0.
         */
        private int CarState;
        private int IsCheck;
        /**
         * CreateTime is kept as text, so comparing two records by time needs parsing. String
         * comparison orders them correctly only when both use the same fixed-width format.
         */
        private String CreateTime;
        private int CommunityId;
        private String CommunityName;
        private int UserId;
        private String UserName;
        private String UserPhoto;
        private int IsCollection;
        /**
         * Photos holds the strings as given and is returned by reference. It may be null or empty,
         * so both cases must be handled before calling Photos.get(0).
         */
        private List<String> Photos;

        public int getCarRentalId() {
            return CarRentalId;
        }

        public void setCarRentalId(int CarRentalId) {
            this.CarRentalId = CarRentalId;
        }

        public String getCarRentalName() {
            return CarRentalName;
        }

        public void setCarRentalName(String CarRentalName) {
            this.CarRentalName = CarRentalName;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getCarPlate() {
            return CarPlate;
        }

        public void setCarPlate(String CarPlate) {
            this.CarPlate = CarPlate;
        }

        public int getGearType() {
            return GearType;
        }

        public void setGearType(int GearType) {
            this.GearType = GearType;
        }

        public int getSeatNumber() {
            return SeatNumber;
        }

        public void setSeatNumber(int SeatNumber) {
            this.SeatNumber = SeatNumber;
        }

        public String getCarIntroduction() {
            return CarIntroduction;
        }

        public void setCarIntroduction(String CarIntroduction) {
            this.CarIntroduction = CarIntroduction;
        }

        public int getCarState() {
            return CarState;
        }

        public void setCarState(int CarState) {
            this.CarState = CarState;
        }

        public int getIsCheck() {
            return IsCheck;
        }

        public void setIsCheck(int IsCheck) {
            this.IsCheck = IsCheck;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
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

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserPhoto() {
            return UserPhoto;
        }

        public void setUserPhoto(String UserPhoto) {
            this.UserPhoto = UserPhoto;
        }

        public int getIsCollection() {
            return IsCollection;
        }

        public void setIsCollection(int IsCollection) {
            this.IsCollection = IsCollection;
        }

        public List<String> getPhotos() {
            return Photos;
        }

        public void setPhotos(List<String> Photos) {
            this.Photos = Photos;
        }

        /**
         * Lists every field in declaration order with string values in single quotes, so a null
         * string prints as 'null' and cannot be told apart from the literal text null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "CarRentalId=" + CarRentalId +
                    ", CarRentalName='" + CarRentalName + '\'' +
                    ", Price='" + Price + '\'' +
                    ", CarPlate='" + CarPlate + '\'' +
                    ", GearType=" + GearType +
                    ", SeatNumber=" + SeatNumber +
                    ", CarIntroduction='" + CarIntroduction + '\'' +
                    ", CarState=" + CarState +
                    ", IsCheck=" + IsCheck +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", CommunityId=" + CommunityId +
                    ", CommunityName='" + CommunityName + '\'' +
                    ", UserId=" + UserId +
                    ", UserName='" + UserName + '\'' +
                    ", UserPhoto='" + UserPhoto + '\'' +
                    ", IsCollection=" + IsCollection +
                    ", Photos=" + Photos +
                    '}';
        }
    }
}
