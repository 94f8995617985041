/*
 * Inviting members into a group chat: the user's contact book groups are loaded into
 * InvationNewMemberBean, and the invite is posted to the join endpoint. Each call hands HttpUtils
 * its own BaseObServer, made from the current view and the caller's Type.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.InvationNewMemberBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class InvationNewMemberPresenter extends BasePresenter<IMvpView> {
    /**
     * 查询通讯录用户分组
     * @param params
     * @param Type
     */
    public void getIsInGroup(Map<String, Object> params, final int Type){
        String linkGetBuddyGrouping = "AddressBook/GetAddressBookUserGroupById";
        HttpUtils.getRequesDateBeanObject(linkGetBuddyGrouping,params, InvationNewMemberBean.class, new BaseObServer<>(getMvpView(), Type));
    }

    /**
     * 邀请入群
     * @param params
     * @param Type
     */
    public void   invatationGroupChat(Map<String, Object> params, final int Type){
        String link = "ChatUserGroup/JoinChatUsers";
        // Unlike the group lookup, the invite goes through postRequestDataYesObject and expects
        // only an ObjectBean.
        HttpUtils.postRequestDataYesObject(link,params, ObjectBean.class, new BaseObServer<>(getMvpView(), Type));
    }
}
