package com.telvolor.smhd.https;

import android.os.Environment;

/**
 * Which server the next request goes to: setUpDateUrl(true) the API server, false the upload
 * server. Both come from the system properties smhd.api.url and smhd.upload.url, which default to
 * this machine.
 */
public class Constant {
    public static String APP_ROOT_PATH = Environment.getExternalStorageDirectory().getPath() + "/smhd";
    private static final Constant instance = new Constant();
    private String baseUrl = apiUrl();

    public static Constant getInstance() {
        return instance;
    }

    public static String apiUrl() {
        return System.getProperty("smhd.api.url", "http://127.0.0.1:8080/");
    }

    public void setUpDateUrl(boolean api) {
        baseUrl = api ? apiUrl() : System.getProperty("smhd.upload.url", apiUrl());
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
