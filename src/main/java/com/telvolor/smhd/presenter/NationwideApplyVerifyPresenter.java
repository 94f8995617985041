/*
 * Loads nearby communities and the progress record of one return order for a verification screen.
 * It forwards the caller's map unchanged and reports each parsed bean through a BaseObServer keyed
 * by the what code.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.NationwideReturnOrderProgressBean;
import com.telvolor.smhd.model.NearbyBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class NationwideApplyVerifyPresenter extends BasePresenter<IMvpView> {
    public void getNearbyDatas(Map<String, Object> parameters, final int what){
        // Same endpoint and bean class as the getNearbyDatas methods of the other presenters here.
        HttpUtils.getRequesDateBeanObject("Community/SelectNearbyCommunity", parameters, NearbyBean.class,new BaseObServer(getMvpView(), what));
    }
    public void getNatOperationReturnOrdersById(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("NatReturnOrder/GetNatOperationReturnOrdersById", parameters, NationwideReturnOrderProgressBean.class,new BaseObServer(getMvpView(), what));
    }
}
