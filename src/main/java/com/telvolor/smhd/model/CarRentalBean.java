/*
 * Maps rental records under Data.Records. Each has a photo, name, plate, gear type number, seat
 * count, community name, price, state and id. Every field is read-only here, and unfilled strings
 * return null while unfilled ints return 0.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CarRentalBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String Photo;
            private String CarRentalName;
            private String CarPlate;
            /**
             * An int code that this class does not turn into text.
             */
            private int GearType;
            private int SeatNumber;
            private String CommunityName;
            /**
             * A String, not a number, so formatting and arithmetic need parsing by the caller,
             * which must handle text that isn't numeric.
             */
            private String Price;
            private int State;
            private int CarRentalId;

            public String getPhoto() { return Photo; }
            public String getCarRentalName() { return CarRentalName; }
            public String getCarPlate() { return CarPlate; }
            public int getGearType() { return GearType; }
            public int getSeatNumber() { return SeatNumber; }
            public String getCommunityName() { return CommunityName; }
            public String getPrice() { return Price; }
            public int getState() { return State; }
            public int getCarRentalId() { return CarRentalId; }
        }
    }
}
