/*
 * Looks up a user through User/GetUserByPhone and a chat group through
 * ChatUserGroup/GetChatUserGroupBySn, each with the caller's map. The parsed UserInfoBean or
 * UserGroupInfoBean reaches the attached view through a BaseObServer with the flag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.UserGroupInfoBean;
import com.telvolor.smhd.model.UserInfoBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class SearchPresenter extends BasePresenter<IMvpView> {

    public void getUserData(Map<String, Object> map, int flag) {
        String linkUser = "User/GetUserByPhone";
        HttpUtils.getRequesDateBeanObject(linkUser, map, UserInfoBean.class, new BaseObServer<UserInfoBean>(getMvpView(), flag));
    }

    public void getGroupDate(Map<String, Object> map, int flag) {
        String linkGroup = "ChatUserGroup/GetChatUserGroupBySn";
        HttpUtils.getRequesDateBeanObject(linkGroup, map, UserGroupInfoBean.class, new BaseObServer<UserGroupInfoBean>(getMvpView(), flag));
    }
}
