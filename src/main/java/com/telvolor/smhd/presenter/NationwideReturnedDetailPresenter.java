/*
 * Loads nearby communities and one return order's detail. The order is identified only by whatever
 * the caller puts in the parameter map. Both replies are parsed into their bean classes and passed
 * to a BaseObServer built from the current view and the what code.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.NationwideReturnDetailBean;
import com.telvolor.smhd.model.NearbyBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class NationwideReturnedDetailPresenter extends BasePresenter<IMvpView> {

    public void getNearbyDatas(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("Community/SelectNearbyCommunity", parameters, NearbyBean.class, new BaseObServer(getMvpView(), what));
    }
    public void getNatReturnOrderById(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("NatReturnOrder/GetNatReturnOrderById", parameters, NationwideReturnDetailBean.class, new BaseObServer(getMvpView(), what));
    }
}
