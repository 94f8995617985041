/*
 * Detail under Data with a class name, creation time, detail text and a PropertyClassPhoto list of
 * media entries.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class WuYeDetailsBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private String ClassName;
        private String CreateTime;
        private String ClassDetail;
        private List<PropertyClassPhotoBean> PropertyClassPhoto;

        public String getClassName() { return ClassName; }
        public String getCreateTime() { return CreateTime; }
        public String getClassDetail() { return ClassDetail; }
        public List<PropertyClassPhotoBean> getPropertyClassPhoto() { return PropertyClassPhoto; }

        public static class PropertyClassPhotoBean {
            /**
             * Each entry has an int VedioType, a PhotoUrl and a VedioPic; no VedioType values are
             * defined here, so a caller choosing between PhotoUrl and VedioPic relies on that int
             * alone.
             */
            private int VedioType;
            private String PhotoUrl;
            private String VedioPic;

            public int getVedioType() { return VedioType; }
            public String getPhotoUrl() { return PhotoUrl; }
            public String getVedioPic() { return VedioPic; }
        }
    }
}
