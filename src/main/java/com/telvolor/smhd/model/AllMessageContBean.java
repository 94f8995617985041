/*
 * Holds a result, a message and a DataBean of four per-category message counts, each behind a
 * getter and setter. Both levels override toString, so the outer text includes the nested counts.
 */
package com.telvolor.smhd.model;

public class AllMessageContBean {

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
     * Data is rendered through DataBean.toString, or as null if it was never set.
     */
    @Override
    public String toString() {
        return "AllMessageContBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }

    public static class DataBean {
        /**
         * toString is declared before the fields it reads, which Java allows. The output lists the
         * four counts, for example DataBean{SystemMessageCount=2, ActivityMessageCount=0,
         * InteractionMessageCount=1, OrderMessageCount=0}.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "SystemMessageCount=" + SystemMessageCount +
                    ", ActivityMessageCount=" + ActivityMessageCount +
                    ", InteractionMessageCount=" + InteractionMessageCount +
                    ", OrderMessageCount=" + OrderMessageCount +
                    '}';
        }

        /**
         * The four counts are stored separately and never summed here. Any total must be computed
         * by the caller, for example 2+0+1+0 = 3 for the values above.
         */
        private int SystemMessageCount;
        private int ActivityMessageCount;
        private int InteractionMessageCount;
        private int OrderMessageCount;

        public int getSystemMessageCount() {
            return SystemMessageCount;
        }

        public void setSystemMessageCount(int SystemMessageCount) {
            this.SystemMessageCount = SystemMessageCount;
        }

        public int getActivityMessageCount() {
            return ActivityMessageCount;
        }

        public void setActivityMessageCount(int ActivityMessageCount) {
            this.ActivityMessageCount = ActivityMessageCount;
        }

        public int getInteractionMessageCount() {
            return InteractionMessageCount;
        }

        public void setInteractionMessageCount(int InteractionMessageCount) {
            this.InteractionMessageCount = InteractionMessageCount;
        }

        public int getOrderMessageCount() {
            return OrderMessageCount;
        }

        public void setOrderMessageCount(int OrderMessageCount) {
            this.OrderMessageCount = OrderMessageCount;
        }
    }
}
