/*
 * Performs a single lookup of nearby communities for an evaluation screen: the parameter map goes
 * to the endpoint unchanged, and the parsed NearbyBean is delivered to a BaseObServer for the
 * current view and what code.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.NearbyBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class NationwideEvaluatePresenter extends BasePresenter<IMvpView> {
    public void getNearbyDatas(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("Community/SelectNearbyCommunity", parameters, NearbyBean.class, new BaseObServer(getMvpView(), what));
    }
}
