package com.telvolor.smhd.services;

/**
 * Progress of HttpUtils.downLoadApp: percent done (1 to 100, only changes), the end, or the
 * failure message (may be null).
 */
public interface DownloadCallBack {
    void onProgress(int progress);

    void onCompleted();

    void onError(String error);
}
