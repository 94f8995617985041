/*
 * Holds a paged list of album items: Data wraps Records, each with a PhotoUrl, a VedioPic, a
 * VedioType int and a photo id.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class PhotoAlbumDetailsListBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            /**
             * An int type code with no constants defined here; an absent value reads as 0.
             */
            private int VedioType;
            private String PhotoUrl;
            private String VedioPic;
            private int PhotoId;

            public int getVedioType() { return VedioType; }
            public String getPhotoUrl() { return PhotoUrl; }
            public String getVedioPic() { return VedioPic; }
            public int getPhotoId() { return PhotoId; }
        }
    }
}
