/*
 * Pairs a Url string with a title name, both read and written through getters and setters.
 */
package com.telvolor.smhd.model;

/**
 *
 *list列表需要传递的值
 */
public class EnListBean {

    private String Url;
    private String titleName;



    public String getUrl() {
        return Url;
    }

    /**
     * The parameter is lower-case url, so the plain assignment reaches the field Url without
     * needing this.
     */
    public void setUrl(String url) {
        Url = url;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }




}
