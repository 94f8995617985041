/*
 * Maps route records under Data.Records. Each has start and end addresses, a car type name, a seat
 * count, a creation time, a state number and an id. Compared with CarOwnerListbean, this shape has
 * CreateTime instead of StartTime plus an extra state field.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CarOwnerBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String FromAddress;
            private String ComeAddress;
            private String CarTypeName;
            /**
             * An int count with no bound checks here, so 0 or negative values pass through
             * unchanged.
             */
            private int EmptyNumber;
            private String CreateTime;
            /**
             * A numeric state that this class never interprets. Any mapping from value to label
             * has to be written by whoever reads it.
             */
            private int SFCarState;
            private int SFCarOwnersId;

            public String getFromAddress() { return FromAddress; }
            public String getComeAddress() { return ComeAddress; }
            public String getCarTypeName() { return CarTypeName; }
            public int getEmptyNumber() { return EmptyNumber; }
            public String getCreateTime() { return CreateTime; }
            public int getSFCarState() { return SFCarState; }
            public int getSFCarOwnersId() { return SFCarOwnersId; }
        }
    }
}
