/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.telvolor.smhd.model;

public class CommentGuanZhuBean {
}
