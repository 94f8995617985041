/*
 * Maps categories directly under Data, each with a name and id. Each category also has two
 * writable fields: a list of WenTiBean.DataBean items and a boolean click flag. The setters let a
 * caller attach the item list and mark a category selected on an already loaded object.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class ChangShiTypeBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        /**
         * This list stays null until filled or set through setWenTiData. The getter hands out the
         * stored list itself.
         */
        private List<WenTiBean.DataBean> WenTiData;
        private String ClassCategoryName;
        /**
         * A boolean that defaults to false. The accessors are isClick and setClick, so the field
         * name and the property name differ.
         */
        private boolean isClick;
        private int ClassCategoryId;

        public List<WenTiBean.DataBean> getWenTiData() { return WenTiData; }
        public void setWenTiData(List<WenTiBean.DataBean> WenTiData) { this.WenTiData = WenTiData; }
        public String getClassCategoryName() { return ClassCategoryName; }
        public boolean isClick() { return isClick; }
        public void setClick(boolean isClick) { this.isClick = isClick; }
        public int getClassCategoryId() { return ClassCategoryId; }
    }
}
