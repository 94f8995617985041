/*
 * Carries a single public int field, which starts at zero.
 */
package com.telvolor.smhd.model;

/**
 * 刷新首页 预报名的消息
 */
public class ActRefreshMessage {
    public int isRefresh;
}
