package com.telvolor.smhd.model;

/**
 * 账单状态修改
 */
public class WuYeJiaoFeiMessage {

    //账单状态
    public int BillingStatus;

    //位置
    public int Position;
}
