/*
 * Maps route records under Data.Records with addresses, car type name, seat count, StartTime and
 * an id. It matches CarOwnerBean except for StartTime in place of CreateTime and having no state
 * field. Code reading one shape can't take the other.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CarOwnerListbean {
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
            private int EmptyNumber;
            /**
             * A plain string, so any date parsing and its failure on bad text are left to the
             * caller.
             */
            private String StartTime;
            private int SFCarOwnersId;

            public String getFromAddress() { return FromAddress; }
            public String getComeAddress() { return ComeAddress; }
            public String getCarTypeName() { return CarTypeName; }
            public int getEmptyNumber() { return EmptyNumber; }
            public String getStartTime() { return StartTime; }
            public int getSFCarOwnersId() { return SFCarOwnersId; }
        }
    }
}
