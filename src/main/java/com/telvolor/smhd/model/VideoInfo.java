package com.telvolor.smhd.model;

/**
 * A local video for VideoAdapter: file path, thumbnail path and duration in milliseconds.
 */
public class VideoInfo {
    public String data;
    public String thumbnailData;
    public long duration;
}
