/*
 * Fetches one product's details by passing the caller's params and int to HttpUtils' get-style
 * helper, with CommodityDetailsBean and a BaseObServer for the current view.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CommodityDetailsBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * Holds no fields; reply handling is left to the BaseObServer built for each call.
 */
public class CommodityDetailsPresenter extends BasePresenter<IMvpView> {
    /***
     * 获取商品详情
     *
     * @param params
     * @param character
     */
    public void getCommodityDetails(Map<String, Object> params, int character) {
        //CommodityDetailsBean.class
        HttpUtils.getRequesDateBeanObject("ComProduct/GetComProductById", params, CommodityDetailsBean.class, new BaseObServer(getMvpView(), character));
    }
}
