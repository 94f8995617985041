/*
 * Models a response whose Data is a list of categories, each holding its own list of child entries
 * with the same seven data fields. The child type SonActivtyCategorysBean adds two boolean flags,
 * isClick and isChecked, both starting false, which let a caller mark state on each child
 * alongside the data fields. The toString methods chain: the outer one prints Data, the list
 * prints each DataBean through its toString, and each DataBean prints its children the same way,
 * so one call renders the whole two-level tree. Lists and strings start null until set.
 */
package com.telvolor.smhd.model;

import java.util.List;

/**
 * 活动分类的实体类，每个分类下带有子分类
 */
public class ActivityFenLeiGBean {

    private String Result;
    private String Message;
    /**
     * Top-level list with one element per category; null until setData is called, so iterate only
     * after a null check.
     */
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

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null instead of throwing, so this
        // works on a partly filled object; the Data list prints its elements through their own
        // toString.
        return "ActivityFenLeiGBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }

    /**
     * Category record that owns its child list directly; an empty or null SonActivtyCategorys just
     * means no children are held.
     */
    public static class DataBean {
        private int ActivtyCategoryId;
        private String ActivtyCategoryName;
        private String ActivtyCategoryCode;
        /**
         * Kept as a plain string; nothing in this class resolves it to another DataBean object,
         * and the tree shape comes only from the nested list.
         */
        private String ParentCode;
        /**
         * Int that defaults to 0; neither this class nor the list it sits in sorts anything by it.
         */
        private int Sort;
        private String CreateTime;
        /**
         * For this outer type the only accessors are isIsDeleted and setIsDeleted; the child class
         * below adds a second pair for the same field.
         */
        private boolean IsDeleted;
        private List<SonActivtyCategorysBean> SonActivtyCategorys;

        public int getActivtyCategoryId() {
            return ActivtyCategoryId;
        }

        public void setActivtyCategoryId(int ActivtyCategoryId) {
            this.ActivtyCategoryId = ActivtyCategoryId;
        }

        public String getActivtyCategoryName() {
            return ActivtyCategoryName;
        }

        public void setActivtyCategoryName(String ActivtyCategoryName) {
            this.ActivtyCategoryName = ActivtyCategoryName;
        }

        public String getActivtyCategoryCode() {
            return ActivtyCategoryCode;
        }

        public void setActivtyCategoryCode(String ActivtyCategoryCode) {
            this.ActivtyCategoryCode = ActivtyCategoryCode;
        }

        public String getParentCode() {
            return ParentCode;
        }

        public void setParentCode(String ParentCode) {
            this.ParentCode = ParentCode;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        /**
         * Named isIsDeleted after the field IsDeleted; unlike the child class, there is no plain
         * isDeleted method here.
         */
        public boolean isIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public List<SonActivtyCategorysBean> getSonActivtyCategorys() {
            return SonActivtyCategorys;
        }

        public void setSonActivtyCategorys(List<SonActivtyCategorysBean> SonActivtyCategorys) {
            this.SonActivtyCategorys = SonActivtyCategorys;
        }

        @Override
        public String toString() {
            // Includes the child list, so the output grows with the number of children, each
            // printed through SonActivtyCategorysBean.toString.
            return "DataBean{" +
                    "ActivtyCategoryId=" + ActivtyCategoryId +
                    ", ActivtyCategoryName='" + ActivtyCategoryName + '\'' +
                    ", ActivtyCategoryCode='" + ActivtyCategoryCode + '\'' +
                    ", ParentCode='" + ParentCode + '\'' +
                    ", Sort=" + Sort +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", IsDeleted=" + IsDeleted +
                    ", SonActivtyCategorys=" + SonActivtyCategorys +
                    '}';
        }

        /**
         * Child entry with the same seven data fields as DataBean but no nested list, so the tree
         * stops at two levels, plus the two flags declared below.
         */
        public static class SonActivtyCategorysBean {
            private int ActivtyCategoryId;
            private String ActivtyCategoryName;
            private String ActivtyCategoryCode;
            private String ParentCode;
            private int Sort;
            private String CreateTime;
            private boolean IsDeleted;

            /**
             * Starts false on each new instance and is read through getIsClick, a get-prefixed
             * name rather than the is-prefix isChecked uses.
             */
            private boolean isClick = false;

            public boolean getIsClick() {
                return isClick;
            }

            public void setIsClick(boolean click) {
                isClick = click;
            }

            /**
             * isDeleted/setDeleted and isIsDeleted/setIsDeleted read and write the same IsDeleted
             * field, so a value set through one pair is what the other pair returns.
             */
            public boolean isDeleted() {
                return IsDeleted;
            }

            public void setDeleted(boolean deleted) {
                IsDeleted = deleted;
            }

            /**
             * Starts false and is independent of isClick, so a child can have one flag set without
             * the other.
             */
            private boolean isChecked = false;

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public int getActivtyCategoryId() {
                return ActivtyCategoryId;
            }

            public void setActivtyCategoryId(int ActivtyCategoryId) {
                this.ActivtyCategoryId = ActivtyCategoryId;
            }

            public String getActivtyCategoryName() {
                return ActivtyCategoryName;
            }

            public void setActivtyCategoryName(String ActivtyCategoryName) {
                this.ActivtyCategoryName = ActivtyCategoryName;
            }

            public String getActivtyCategoryCode() {
                return ActivtyCategoryCode;
            }

            public void setActivtyCategoryCode(String ActivtyCategoryCode) {
                this.ActivtyCategoryCode = ActivtyCategoryCode;
            }

            public String getParentCode() {
                return ParentCode;
            }

            public void setParentCode(String ParentCode) {
                this.ParentCode = ParentCode;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public boolean isIsDeleted() {
                return IsDeleted;
            }

            public void setIsDeleted(boolean IsDeleted) {
                this.IsDeleted = IsDeleted;
            }

            /**
             * Prints isChecked but not isClick, so the click flag does not appear in output built
             * from this string.
             */
            @Override
            public String toString() {
                return "SonActivtyCategorysBean{" +
                        "ActivtyCategoryId=" + ActivtyCategoryId +
                        ", ActivtyCategoryName='" + ActivtyCategoryName + '\'' +
                        ", ActivtyCategoryCode='" + ActivtyCategoryCode + '\'' +
                        ", ParentCode='" + ParentCode + '\'' +
                        ", Sort=" + Sort +
                        ", CreateTime='" + CreateTime + '\'' +
                        ", IsDeleted=" + IsDeleted +
                        ", isChecked=" + isChecked +
                        '}';
            }
        }
    }
}
