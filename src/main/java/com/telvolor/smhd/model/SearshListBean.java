/*
 * Holds tags nested one level deeper than the other paged lists: Data, then DynamicsTags, then
 * Records, each a tag name with an int id.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class SearshListBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        /**
         * Any level may be null if the payload omits it, so reading a tag needs a null check at
         * each of the three steps.
         */
        private DynamicsTagsBean DynamicsTags;

        public DynamicsTagsBean getDynamicsTags() { return DynamicsTags; }

        public static class DynamicsTagsBean {
            private List<RecordsBean> Records;

            public List<RecordsBean> getRecords() { return Records; }

            public static class RecordsBean {
                private String TagName;
                private int TagId;

                public String getTagName() { return TagName; }
                public int getTagId() { return TagId; }
            }
        }
    }
}
