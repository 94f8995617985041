/*
 * Requests a community's activity list through the get-style helper, tagging the BaseObServer with
 * the caller's int.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CommunityAcBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * Same endpoint, model and helper as getHuoDong in CommunityListPresenter and CommunityPresenter,
 * so the three send identical requests for the same params.
 */
public class CommunityActPresenter extends BasePresenter<IMvpView> {
    /***
     * 活动列表
     *
     * @param params
     * @param character
     */
    public void getHuoDong(Map<String, Object> params, int character) {
        //CommunityAcBean
        HttpUtils.getRequesDateBeanObject("Activity/GetActivitiesByCommunityIdSe", params, CommunityAcBean.class, new BaseObServer(getMvpView(), character));

    }
}
