/*
 * Holds a return order's progress as a Result and Message pair plus a DataBean. The DataBean holds
 * the return order number, its creation time and a list of operation records. Each accessor only
 * reads or writes one field, and lists are passed by reference in both directions.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class NationwideReturnOrderProgressBean {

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

    public static class DataBean {

        private String ReturnOrderSn;
        private String CreateTime;
        /**
         * The list keeps whatever order the setter was given, since nothing here sorts it. It
         * stays null, not empty, until it is set.
         */
        private List<NatOperationReturnOrdersBean> NatOperationReturnOrders;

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

        /**
         * Returns the same list object that was stored, so callers that add or remove entries
         * change this bean's list.
         */
        public List<NatOperationReturnOrdersBean> getNatOperationReturnOrders() {
            return NatOperationReturnOrders;
        }

        public void setNatOperationReturnOrders(List<NatOperationReturnOrdersBean> NatOperationReturnOrders) {
            this.NatOperationReturnOrders = NatOperationReturnOrders;
        }

        /**
         * Has the same fields as the operation record in the return detail response but is a
         * distinct nested type, so the two cannot be assigned to each other.
         */
        public static class NatOperationReturnOrdersBean {

            private int OperationRecordId;
            private int NatReturnOrderId;
            private String ResponsiblePerson;
            private String CreateTime;
            private String Message;

            public int getOperationRecordId() {
                return OperationRecordId;
            }

            public void setOperationRecordId(int OperationRecordId) {
                this.OperationRecordId = OperationRecordId;
            }

            public int getNatReturnOrderId() {
                return NatReturnOrderId;
            }

            public void setNatReturnOrderId(int NatReturnOrderId) {
                this.NatReturnOrderId = NatReturnOrderId;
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
