/*
 * Holds three lists of societies for one user behind a Result/Message/Data envelope, using getters
 * and setters that keep values as given. All three lists, collected, joined and managed, share the
 * one entry type CollectionSheTuanListBean, so an entry looks the same whichever list it came
 * from. Unset lists are null rather than empty, and nothing here stops the same society from
 * appearing in more than one list.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class GetMySheTuanbean {

    private String Result;
    private String Message;
    /**
     * Null until setData runs, so readers must check it before reaching any list.
     */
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
        /**
         * The setter keeps the caller's list reference, so changes made later through that list
         * appear here.
         */
        private List<CollectionSheTuanListBean> CollectionSheTuanList;
        /**
         * Reuses the collected-list entry type; there is no separate type for joined societies.
         */
        private List<CollectionSheTuanListBean> JoinSheTuanList;
        /**
         * Same entry type again, and null until set.
         */
        private List<CollectionSheTuanListBean> ManagerSheTuanList;

        public List<CollectionSheTuanListBean> getCollectionSheTuanList() {
            return CollectionSheTuanList;
        }

        public void setCollectionSheTuanList(List<CollectionSheTuanListBean> CollectionSheTuanList) {
            this.CollectionSheTuanList = CollectionSheTuanList;
        }

        public List<CollectionSheTuanListBean> getJoinSheTuanList() {
            return JoinSheTuanList;
        }

        public void setJoinSheTuanList(List<CollectionSheTuanListBean> JoinSheTuanList) {
            this.JoinSheTuanList = JoinSheTuanList;
        }

        public List<CollectionSheTuanListBean> getManagerSheTuanList() {
            return ManagerSheTuanList;
        }

        public void setManagerSheTuanList(List<CollectionSheTuanListBean> ManagerSheTuanList) {
            this.ManagerSheTuanList = ManagerSheTuanList;
        }

        /**
         * One society entry with id, name, logo, introduction, type name, collection count and
         * rank; ints read 0 when unset and text fields stay null.
         */
        public static class CollectionSheTuanListBean {

            private int SheTuanId;
            private String SheTuanName;
            private String SheTuanLogo;
            private String SheTuanIntroduce;
            private String SheTuanTypeName;
            /**
             * A plain int with no link to how many lists hold this entry.
             */
            private int CollectionCount;
            /**
             * Rank id and rank name are stored separately and never checked against each other.
             */
            private int SheTuanRankId;
            private String SheTuanRankName;

            public int getSheTuanId() {
                return SheTuanId;
            }

            public void setSheTuanId(int SheTuanId) {
                this.SheTuanId = SheTuanId;
            }

            public String getSheTuanName() {
                return SheTuanName;
            }

            public void setSheTuanName(String SheTuanName) {
                this.SheTuanName = SheTuanName;
            }

            public String getSheTuanLogo() {
                return SheTuanLogo;
            }

            public void setSheTuanLogo(String SheTuanLogo) {
                this.SheTuanLogo = SheTuanLogo;
            }

            public String getSheTuanIntroduce() {
                return SheTuanIntroduce;
            }

            public void setSheTuanIntroduce(String SheTuanIntroduce) {
                this.SheTuanIntroduce = SheTuanIntroduce;
            }

            public String getSheTuanTypeName() {
                return SheTuanTypeName;
            }

            public void setSheTuanTypeName(String SheTuanTypeName) {
                this.SheTuanTypeName = SheTuanTypeName;
            }

            public int getCollectionCount() {
                return CollectionCount;
            }

            public void setCollectionCount(int CollectionCount) {
                this.CollectionCount = CollectionCount;
            }

            public int getSheTuanRankId() {
                return SheTuanRankId;
            }

            public void setSheTuanRankId(int SheTuanRankId) {
                this.SheTuanRankId = SheTuanRankId;
            }

            public String getSheTuanRankName() {
                return SheTuanRankName;
            }

            public void setSheTuanRankName(String SheTuanRankName) {
                this.SheTuanRankName = SheTuanRankName;
            }
        }
    }
}
