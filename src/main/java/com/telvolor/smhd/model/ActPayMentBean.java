/*
 * Four public string fields and no methods; callers set and read them directly.
 */
package com.telvolor.smhd.model;

/**
 * 发布活动的价钱请求的实体类
 */
public class ActPayMentBean {
    public String ActivityPrice;  //活动价格（单位元）
    public String CreateUserId;//创建者用户Id
    public String ActivityPaymentItemName;//活动收费项目名称
    public String PaymentPeriod;//缴费期限(时间格式为yyyy-MM-dd)
}
