/*
 * Wraps a single public int field that starts at zero.
 */
package com.telvolor.smhd.model;

/**
 * 首页活动分类的下标
 */
public class ActivityIndexPosBean {
    public int index;
}
