/*
 * Sends two requests for an IMvpView, both parsed as ObjectBean: AddressBook/AddAddressBook in
 * getData and ChatUserGroup/ApplyForAddGroup in getDate. Each passes the caller's map and type to
 * getRequesDateBeanObject with a new BaseObServer holding the current view.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class VerificationPresenter extends BasePresenter<IMvpView> {
    public void getData(Map<String, Object> map, int type) {
        String link = "AddressBook/AddAddressBook";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<>(getMvpView(), type));
    }

    /*
     *   验证群
     * */
    public void getDate(Map<String, Object> map, int type) {
        String link = "ChatUserGroup/ApplyForAddGroup";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<>(
                getMvpView(), type));
    }
}
