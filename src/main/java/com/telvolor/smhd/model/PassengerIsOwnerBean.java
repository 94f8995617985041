package com.telvolor.smhd.model;

/**
 * Public fields with no accessors; each int reads 0 until assigned.
 */
public class PassengerIsOwnerBean {
    /**
     * 客运 车主
     */
    public int isStatus ;
    /**
     * 客运、车主 判断状态 是否为车主
     */
    public int State;

    /**
     * 当前界面 对应订单
     */
    public int pos ;
}
