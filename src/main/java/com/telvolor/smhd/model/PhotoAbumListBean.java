/*
 * Holds a list of albums, each given as a PhotoUrl string, an album name and an integer album id.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class PhotoAbumListBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String PhotoUrl;
        private String AlbumName;
        private int AlbumId;

        public String getPhotoUrl() { return PhotoUrl; }
        public String getAlbumName() { return AlbumName; }
        public int getAlbumId() { return AlbumId; }
    }
}
