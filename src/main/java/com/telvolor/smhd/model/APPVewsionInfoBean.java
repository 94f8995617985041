/*
 * Holds a reply whose Data carries VersionsSn and VersionsFileUrl as text; Gson leaves Data null
 * when that key is absent.
 */
package com.telvolor.smhd.model;

public class APPVewsionInfoBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private String VersionsSn;
        private String VersionsFileUrl;

        public String getVersionsSn() { return VersionsSn; }
        public String getVersionsFileUrl() { return VersionsFileUrl; }
    }
}
