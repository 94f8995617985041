/*
 * Handles friend grouping and removal. It reads the user's contact groups, creates a new group,
 * and deletes a friend, each as one request whose parsed bean goes to a BaseObServer made from the
 * current view and the caller's type code.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AgressAddFriend;
import com.telvolor.smhd.model.GetBuddyGroupingBean;
import com.telvolor.smhd.model.NewGroupBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * 朋友
 */
public class FriendPresenter extends BasePresenter<IMvpView> {
    /**
     * 获取分组列表
     * @param parameter
     * @param type
     */
    public void getDate(Map<String, Object> parameter, int type) {
        String link = "AddressBook/GetAddressBookUserGroup";
        HttpUtils.getRequesDateBeanObject(link, parameter, GetBuddyGroupingBean.class, new BaseObServer<GetBuddyGroupingBean>(getMvpView(), type));
    }

    /**
     * 新建分组
     * @param parameter
     * @param type
     */
    public void postDate(Map<String, Object> parameter, int type) {
        String link = "ChatUserGroup/CreateChatUserGroup";
        // The only call here made through postRequestDataYesObject. Its reply is parsed into
        // NewGroupBean.
        HttpUtils.postRequestDataYesObject(link, parameter, NewGroupBean.class, new BaseObServer<NewGroupBean>(getMvpView(), type));
    }

    /**
     *删除好友
     */
    public void getdeletefriend(Map<String, Object> parameter, int type) {
        String link = "AddressBook/DeleteAddressBook";
        HttpUtils.getRequesDateBeanObject(link, parameter, AgressAddFriend.class, new BaseObServer<AgressAddFriend>(getMvpView(), type));
    }
}
