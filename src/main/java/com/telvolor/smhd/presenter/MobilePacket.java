/*
 * Loads address-book groups and sends an update to a user's group membership. Both calls pass the
 * caller's Object-valued map through HttpUtils.getRequesDateBeanObject, with a BaseObServer
 * carrying the attached view and the flag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.MobliePacketbean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class MobilePacket extends BasePresenter<IMvpView> {
    /**
     * 获取通讯录数据
     */
    public void getMobilePacketDatas(Map<String, Object> map, int flag) {
        String getMobilePacketDatas = "AddressBook/GetAddressBookUserGroup";
        HttpUtils.getRequesDateBeanObject(getMobilePacketDatas, map, MobliePacketbean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 更新数据数据
     */
    public void getUpDateDatas(Map<String, Object> map, int flag) {
        String getUpDateDatas = "AddressBook/UpdateUserInGroup";
        // The update uses the same helper as the read, and its reply is parsed into the generic
        // ObjectBean.
        HttpUtils.getRequesDateBeanObject(getUpDateDatas, map, ObjectBean.class, new BaseObServer<>(getMvpView(), flag));
    }
}
