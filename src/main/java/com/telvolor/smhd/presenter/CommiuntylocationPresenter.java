package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ShippingAddressbean;

import java.util.Map;

/**
 *
 * 选收货地址
 */
public class CommiuntylocationPresenter extends BasePresenter {

    /**
     * 获取用户地址列表
     *
     * @param params        参数
     * @param character 设置游标
     */
    public void getDatas(Map<String, Object> params, int character) {
        //ShippingAddressbean
        HttpUtils.getRequesDateBeanObject("UserAddress/SelectUserAddressList", params, ShippingAddressbean.class, new BaseObServer(getMvpView(), character));

    }




}
