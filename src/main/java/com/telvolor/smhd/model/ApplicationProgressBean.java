/*
 * Holds a result envelope for one return order and its processing history. Result and Message sit
 * at the top level, and Data carries the order number, its creation time and a list of operation
 * records. Each level is a plain mutable holder with one getter and one setter per field and no
 * logic, so any check for a missing Data or an empty list falls to the caller.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class ApplicationProgressBean {

    /**
     * Result and Message are kept as raw strings and nothing here interprets them, so deciding
     * success is left to the code that reads this bean.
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

    /**
     * Static nested, so it can be created without an ApplicationProgressBean instance; the list
     * setter stores the caller's list reference as it is, without copying it.
     */
    public static class DataBean {

        private String ReturnOrderSn;
        private String CreateTime;
        private List<ComOperationReturnOrdersBean> ComOperationReturnOrders;

        public String getReturnOrderSn() {
            return ReturnOrderSn;
        }

        public void setReturnOrderSn(String ReturnOrderSn) {
            this.ReturnOrderSn = ReturnOrderSn;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public List<ComOperationReturnOrdersBean> getComOperationReturnOrders() {
            return ComOperationReturnOrders;
        }

        public void setComOperationReturnOrders(List<ComOperationReturnOrdersBean> ComOperationReturnOrders) {
            this.ComOperationReturnOrders = ComOperationReturnOrders;
        }

        /**
         * One entry of the order's history; OperationRecordId and ComReturnOrderId default to 0
         * until set, so a 0 cannot be told apart from an absent value.
         */
        public static class ComOperationReturnOrdersBean {

            private int OperationRecordId;
            private int ComReturnOrderId;
            private String ResponsiblePerson;
            /**
             * This CreateTime is separate from DataBean's own CreateTime; both are plain strings
             * with no parsing or format check.
             */
            private String CreateTime;
            private String Message;

            public int getOperationRecordId() {
                return OperationRecordId;
            }

            public void setOperationRecordId(int OperationRecordId) {
                this.OperationRecordId = OperationRecordId;
            }

            public int getComReturnOrderId() {
                return ComReturnOrderId;
            }

            public void setComReturnOrderId(int ComReturnOrderId) {
                this.ComReturnOrderId = ComReturnOrderId;
            }

            public String getResponsiblePerson() {
                return ResponsiblePerson;
            }

            public void setResponsiblePerson(String ResponsiblePerson) {
                this.ResponsiblePerson = ResponsiblePerson;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getMessage() {
                return Message;
            }

            public void setMessage(String Message) {
                this.Message = Message;
            }
        }
    }
}
