/*
 * A Serializable holder of two public strings, an image value and a video URL.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;

public class BigImagesBean implements Serializable{

    public String image;

    public String VideoUrl;
}
