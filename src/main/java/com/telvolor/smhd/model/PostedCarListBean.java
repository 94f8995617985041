/*
 * Holds a paged list of posted rental cars: Data wraps Records, each with id, photo, name, plate,
 * seats, gear type, community, price and two state codes.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class PostedCarListBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private int CarRentalId;
            /**
             * CarState and State are separate int codes with no shared rule here; both read as 0
             * when absent.
             */
            private int CarState;
            private String Photo;
            private String CarRentalName;
            /**
             * GearType is an int code whose values are not defined here.
             */
            private int GearType;
            private String CarPlate;
            private int SeatNumber;
            private String CommunityName;
            /**
             * The price stays text, while the seat count is an int.
             */
            private String Price;
            private int State;

            public int getCarRentalId() { return CarRentalId; }
            public int getCarState() { return CarState; }
            public String getPhoto() { return Photo; }
            public String getCarRentalName() { return CarRentalName; }
            public int getGearType() { return GearType; }
            public String getCarPlate() { return CarPlate; }
            public int getSeatNumber() { return SeatNumber; }
            public String getCommunityName() { return CommunityName; }
            public String getPrice() { return Price; }
            public int getState() { return State; }
        }
    }
}
