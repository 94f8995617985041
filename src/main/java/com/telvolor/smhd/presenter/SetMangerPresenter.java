/*
 * Wraps two ChatUserGroup endpoints for an IMvpView: one requests the group member list, parsed as
 * AllGroupMemberBean, and one calls SetupAdministrator, parsed as ObjectBean. Both hand the
 * caller's map and type unchanged to HttpUtils.getRequesDateBeanObject, together with a new
 * BaseObServer holding the view returned by getMvpView() at the moment of the call.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AllGroupMemberBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class SetMangerPresenter extends BasePresenter<IMvpView> {

    /*
     *   设置-群成员
     * */
    public void getGroupMemberList(Map<String, Object> map, int type) {
        String link = "ChatUserGroup/GetChatUserList";
        HttpUtils.getRequesDateBeanObject(link, map, AllGroupMemberBean.class, new BaseObServer<>(getMvpView(), type));
    }
    /*
     *   设置管理员
     * */
    public void setManger(Map<String, Object> map, int type) {
        String link = "ChatUserGroup/SetupAdministrator";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<>(getMvpView(), type));
    }
}
