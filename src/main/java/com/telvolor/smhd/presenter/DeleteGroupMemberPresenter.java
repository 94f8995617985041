/*
 * Loads a chat group's member list and removes several members in one request, for an IMvpView.
 * The list goes through getRequesDateBeanObject into AllGroupMemberBean, and the removal goes
 * through postRequestDataYesObject into ObjectBean.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AllGroupMemberBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class DeleteGroupMemberPresenter extends BasePresenter<IMvpView> {
    //获取群聊成员的方法
    public void getdeleteGroupMemberList(Map<String, Object> map, final int flag) {
        HttpUtils.getRequesDateBeanObject("ChatUserGroup/GetChatUserList", map, AllGroupMemberBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }

    //群主批量删除成员
    public void batchRemoveGroupChat(Map<String, Object> map, final int flag) {
        // Which members are removed is carried entirely by the map; the method adds nothing to it.
        String getLinkbatchRemoveGroupChat = "ChatUserGroup/DeleteChatUsers";
        HttpUtils.postRequestDataYesObject(getLinkbatchRemoveGroupChat, map, ObjectBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }
}
