/*
 * Issues two Activity requests for an IMvpView: the activity member list, parsed as
 * UpDateGuanliBean, and SetActivityAdministrator, parsed as ObjectBean. Both pass the caller's map
 * and type to getRequesDateBeanObject with a new BaseObServer holding the current view.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.UpDateGuanliBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class UpDateGuanliPresenter extends BasePresenter<IMvpView> {
    public void getData(Map<String, Object> map, int type) {
        String link = "Activity/GetActivitiesMemberList";
        HttpUtils.getRequesDateBeanObject(link, map, UpDateGuanliBean.class, new BaseObServer<>(getMvpView(), type));
    }

    /*
     *   管理/设置管理
     * */
    public void upDateisGuanli(Map<String, Object> map, int type) {
        String link = "Activity/SetActivityAdministrator";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<>(getMvpView(), type));
    }
}
