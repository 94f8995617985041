package com.telvolor.smhd.model;

/**
 * One download of the update APK, handed between SheZhiActivity and DownloadService in a
 * Message: id, url, file name, total length and bytes finished.
 */
public class FileInfo {
    private int id;
    private String url;
    private String fileName;
    private int length;
    private int finished;

    public FileInfo(int id, String url, String fileName, int length, int finished) {
        this.id = id;
        this.url = url;
        this.fileName = fileName;
        this.length = length;
        this.finished = finished;
    }

    public String getUrl() { return url; }
    public String getFileName() { return fileName; }
    public int getLength() { return length; }
    public void setLength(int length) { this.length = length; }
    public int getFinished() { return finished; }
    public void setFinished(int finished) { this.finished = finished; }
}
