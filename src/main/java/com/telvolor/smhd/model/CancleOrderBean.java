/*
 * Holds Result and Message strings plus a list of DataBean entries, each with an id, a message
 * string and an int type. Data here is a List, unlike the single-object Data in most neighboring
 * beans, so both a null list and an empty list mean no entries.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CancleOrderBean {

    private String Result;
    private String Message;
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Prints Result and Message in quotes and Data through the list's own toString, which prints
     * each DataBean in turn; a null list prints as null.
     */
    @Override
    public String toString() {
        return "CancleOrderBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }

    /**
     * CancleResonId and CancleType are ints that default to 0 and are accepted without range
     * checks. The names are kept as spelled because the getter and setter names follow them.
     */
    public static class DataBean {
        private int CancleResonId;
        private String CancleMessage;
        private int CancleType;

        public int getCancleResonId() {
            return CancleResonId;
        }

        public void setCancleResonId(int CancleResonId) {
            this.CancleResonId = CancleResonId;
        }

        public String getCancleMessage() {
            return CancleMessage;
        }

        public void setCancleMessage(String CancleMessage) {
            this.CancleMessage = CancleMessage;
        }

        public int getCancleType() {
            return CancleType;
        }

        public void setCancleType(int CancleType) {
            this.CancleType = CancleType;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "CancleResonId=" + CancleResonId +
                    ", CancleMessage='" + CancleMessage + '\'' +
                    ", CancleType=" + CancleType +
                    '}';
        }
    }
}
