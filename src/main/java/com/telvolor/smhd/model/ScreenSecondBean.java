/*
 * Holds a two-level category tree: a list of GroupBean entries, each with its own list of
 * ChildBean entries. Both node types carry the same scalar fields (id, name, code, parent code,
 * sort value, creation time and deleted flag), but only GroupBean has a child list, so the nesting
 * stops at depth two. The accessors only store and return values; nothing here sorts the nodes,
 * filters them by the deleted flag or checks the links between them.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class ScreenSecondBean {


    /**
     * Null until setGroupData is called; the getter returns the same list instance rather than a
     * copy.
     */
    private List<GroupBean> groupData;

    public List<GroupBean> getGroupData() {
        return groupData;
    }

    public void setGroupData(List<GroupBean> groupData) {
        this.groupData = groupData;
    }


    public static class GroupBean {

        private int ActivtyCategoryId;
        private String ActivtyCategoryName;
        private String ActivtyCategoryCode;
        private String ParentCode;
        /**
         * Sort is held as given; nothing here orders groups or children by it.
         */
        private int Sort;
        private String CreateTime;
        /**
         * The accessors drop the Is from the field name: the field is IsDeleted and the accessors
         * are isDeleted and setDeleted. It reads false when never set.
         */
        private boolean IsDeleted;
        /**
         * Children belong to a group only through this list; ParentCode is stored as given and is
         * never compared with the group's ActivtyCategoryCode.
         */
        private List<ChildBean> childBean;

        public int getActivtyCategoryId() {
            return ActivtyCategoryId;
        }

        public void setActivtyCategoryId(int activtyCategoryId) {
            // The setters assign without this because the lowercase parameter differs from the
            // capitalized field; giving the parameter the field's exact spelling would make the
            // line assign the parameter to itself and leave the field unchanged.
            ActivtyCategoryId = activtyCategoryId;
        }

        public String getActivtyCategoryName() {
            return ActivtyCategoryName;
        }

        public void setActivtyCategoryName(String activtyCategoryName) {
            ActivtyCategoryName = activtyCategoryName;
        }

        public String getActivtyCategoryCode() {
            return ActivtyCategoryCode;
        }

        public void setActivtyCategoryCode(String activtyCategoryCode) {
            ActivtyCategoryCode = activtyCategoryCode;
        }

        public String getParentCode() {
            return ParentCode;
        }

        public void setParentCode(String parentCode) {
            ParentCode = parentCode;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int sort) {
            Sort = sort;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public boolean isDeleted() {
            return IsDeleted;
        }

        public void setDeleted(boolean deleted) {
            IsDeleted = deleted;
        }

        public List<ChildBean> getChildBean() {
            return childBean;
        }

        public void setChildBean(List<ChildBean> childBean) {
            this.childBean = childBean;
        }

        /**
         * Leaf node with the same fields as GroupBean but no child list and no link back to its
         * group.
         */
        public static class ChildBean {

            private int ActivtyCategoryId;
            private String ActivtyCategoryName;
            private String ActivtyCategoryCode;
            private String ParentCode;
            private int Sort;
            private String CreateTime;
            /**
             * Reads false when it was never set.
             */
            private boolean IsDeleted;

            public int getActivtyCategoryId() {
                return ActivtyCategoryId;
            }

            public void setActivtyCategoryId(int activtyCategoryId) {
                ActivtyCategoryId = activtyCategoryId;
            }

            public String getActivtyCategoryName() {
                return ActivtyCategoryName;
            }

            public void setActivtyCategoryName(String activtyCategoryName) {
                ActivtyCategoryName = activtyCategoryName;
            }

            public String getActivtyCategoryCode() {
                return ActivtyCategoryCode;
            }

            public void setActivtyCategoryCode(String activtyCategoryCode) {
                ActivtyCategoryCode = activtyCategoryCode;
            }

            public String getParentCode() {
                return ParentCode;
            }

            public void setParentCode(String parentCode) {
                ParentCode = parentCode;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int sort) {
                Sort = sort;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public boolean isDeleted() {
                return IsDeleted;
            }

            public void setDeleted(boolean deleted) {
                IsDeleted = deleted;
            }
        }
    }
}
