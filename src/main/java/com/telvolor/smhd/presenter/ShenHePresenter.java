/*
 * Issues two Activity requests for an IMvpView: SelectActivitiesMemberList, parsed as ShenHeBean,
 * and IsAgreeAddActivitiesMember, parsed as ObjectBean. Each one passes the caller's map and type
 * to getRequesDateBeanObject with a new BaseObServer holding the current view.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.ShenHeBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class ShenHePresenter extends BasePresenter<IMvpView> {

    public void getSheHeDatasList(Map<String, Object> map, int type) {
        String link = "Activity/SelectActivitiesMemberList";
        HttpUtils.getRequesDateBeanObject(link, map, ShenHeBean.class, new BaseObServer<>(getMvpView(), type));
    }

    public void getShenHePeople(Map<String, Object> map, int type) {
        // Which member is acted on, and the decision itself, travel only in the caller's map,
        // because this method adds no keys of its own.
        String link = "Activity/IsAgreeAddActivitiesMember";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<>(getMvpView(), type));
    }
}
