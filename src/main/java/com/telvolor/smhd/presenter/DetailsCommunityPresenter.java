/*
 * Fetches one community's details into DetailsCommunityBean. It sends the caller's map through
 * getRequesDateBeanObject with a BaseObServer carrying getMvpView() and the flag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.DetailsCommunityBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class DetailsCommunityPresenter extends BasePresenter<IMvpView> {


    public void getDatas(Map<String, Object> map, final int flag){
        HttpUtils.getRequesDateBeanObject("Community/GetCommunityById", map, DetailsCommunityBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }
}
