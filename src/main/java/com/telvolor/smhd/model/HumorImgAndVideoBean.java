/*
 * Tracks one image or video upload, with its string fields starting as empty strings rather than
 * null.
 */
package com.telvolor.smhd.model;

public class HumorImgAndVideoBean {
    public boolean isVideo;
    public String fileName = "";
    public String path = "";//原始路径
    public String urlPath = "";//云服务器路径
    public String compresPath = "";//压缩后的路径
    public int proess = 0;//上传进度
}
