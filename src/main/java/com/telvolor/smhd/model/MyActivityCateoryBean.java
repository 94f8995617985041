/*
 * Holds a three-level object graph: a top-level bean with Result and Message strings and a
 * DataBean, which holds two lists that share the element type UnSelectedListBean. Every member is
 * a private field with a plain getter and setter. These store and return references unchanged,
 * with no validation, copying or derived values, so a list read through a getter is the same
 * instance the bean keeps.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class MyActivityCateoryBean {

    /**
     * All three fields start as null, so getData().getSelectedList() throws NullPointerException
     * until setData has been called with a non-null DataBean.
     */
    private String Result;
    private String Message;
    private DataBean Data;

    /**
     * Data is printed through DataBean.toString, which DataBean does not override, so it appears
     * as the class name with a hash code rather than as its two lists. A null Data prints as
     * Data=null.
     */
    @Override
    public String toString() {
        return "MyActivityCateoryBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }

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
     * Both lists use UnSelectedListBean as their element type, so an element can be taken from one
     * list and added to the other without conversion. Neither list is created here; each stays
     * null until its setter runs.
     */
    public static class DataBean {
        private List<UnSelectedListBean> SelectedList;
        private List<UnSelectedListBean> UnSelectedList;

        public List<UnSelectedListBean> getSelectedList() {
            return SelectedList;
        }

        public void setSelectedList(List<UnSelectedListBean> SelectedList) {
            this.SelectedList = SelectedList;
        }

        public List<UnSelectedListBean> getUnSelectedList() {
            return UnSelectedList;
        }

        public void setUnSelectedList(List<UnSelectedListBean> UnSelectedList) {
            this.UnSelectedList = UnSelectedList;
        }

        public static class UnSelectedListBean {
            /**
             * The int fields default to 0, so an id of 0 cannot be told apart from one that was
             * never set.
             */
            private int MyActCatId;
            private int ActivtyCategoryId;
            private String ActivtyCategoryCode;
            private String ActivtyCategoryName;
            private int UserId;
            /**
             * Defaults to false. Its accessors are isClick and setClick, so a JavaBeans property
             * view names this property click, not isClick.
             */
            private boolean isClick;

            public boolean isClick() {
                return isClick;
            }

            public void setClick(boolean click) {
                isClick = click;
            }

            public int getMyActCatId() {
                return MyActCatId;
            }

            public void setMyActCatId(int MyActCatId) {
                this.MyActCatId = MyActCatId;
            }

            public int getActivtyCategoryId() {
                return ActivtyCategoryId;
            }

            public void setActivtyCategoryId(int ActivtyCategoryId) {
                this.ActivtyCategoryId = ActivtyCategoryId;
            }

            public String getActivtyCategoryCode() {
                return ActivtyCategoryCode;
            }

            public void setActivtyCategoryCode(String ActivtyCategoryCode) {
                this.ActivtyCategoryCode = ActivtyCategoryCode;
            }

            public String getActivtyCategoryName() {
                return ActivtyCategoryName;
            }

            public void setActivtyCategoryName(String ActivtyCategoryName) {
                this.ActivtyCategoryName = ActivtyCategoryName;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }

            /**
             * Covers all six fields, including the isClick flag. A null string still prints inside
             * quotes, for example ActivtyCategoryName='null'.
             */
            @Override
            public String toString() {
                return "UnSelectedListBean{" +
                        "MyActCatId=" + MyActCatId +
                        ", ActivtyCategoryId=" + ActivtyCategoryId +
                        ", ActivtyCategoryCode='" + ActivtyCategoryCode + '\'' +
                        ", ActivtyCategoryName='" + ActivtyCategoryName + '\'' +
                        ", UserId=" + UserId +
                        ", isClick=" + isClick +
                        '}';
            }
        }
    }
}
