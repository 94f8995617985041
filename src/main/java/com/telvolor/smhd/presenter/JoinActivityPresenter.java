/*
 * Loads the activities the user has taken part in: a single read through getRequesDateBeanObject
 * into JoinActivityBean, with a new BaseObServer made from the current view and the caller's Type.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.JoinActivityBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class JoinActivityPresenter extends BasePresenter<IMvpView>{

    /**
     * 获得参与过的活动
     * @param params
     * @param Type
     */
    public void getJoinActivityDatas(Map<String, Object> params, final int Type){
        String link = "Activity/GetActivitiesMemberList";
        HttpUtils.getRequesDateBeanObject(link,params, JoinActivityBean.class, new BaseObServer<>(getMvpView(), Type));
    }

}
