/*
 * Fetches the chat user list from ChatUserGroup/GetChatUserList into AllGroupMemberBean and hands
 * it to the attached view through a BaseObServer that carries the caller's flag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AllGroupMemberBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class SelectAllGroupmemberpresenter extends BasePresenter<IMvpView> {

    public void getGroupMemberList(Map<String, Object> map, int flag) {
        HttpUtils.getRequesDateBeanObject("ChatUserGroup/GetChatUserList", map, AllGroupMemberBean.class, new BaseObServer<AllGroupMemberBean>(getMvpView(), flag));
    }
}
