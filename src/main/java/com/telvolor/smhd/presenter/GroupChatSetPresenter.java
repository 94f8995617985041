/*
 * Group chat settings: loading a group's details, uploading a new group picture, dissolving the
 * group, renaming it and removing chat users. Each void method pairs a fixed relative endpoint
 * path with the caller's params and a result bean class. It hands them to HttpUtils with a new
 * BaseObServer built from getMvpView() and Type, so results reach the view only through that
 * observer, and the presenter keeps no state of its own.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.GroupMessageBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class GroupChatSetPresenter extends BasePresenter<IMvpView> {

    public void getgroupmessage(Map<String, Object> params, final int Type) {
        String link = "ChatUserGroup/GetChatUserGroupById";
        HttpUtils.getRequesDateBeanObject(link, params, GroupMessageBean.class, new BaseObServer<>(getMvpView(), Type));
    }//群详情

    public void uploadGroupPhoto(Map<String, Object> params, final int Type) {
        String link = "Upload/UploadGroupImg";
        // The picture upload and the exit call go through postRequestDataYesObject, while details,
        // dissolving and renaming use getRequesDateBeanObject; only the details call has a typed
        // result, GroupMessageBean.
        HttpUtils.postRequestDataYesObject(link, params, ObjectBean.class, new BaseObServer<>(getMvpView(), Type));
    }//群头像修改

    public void getDissolutionGroup(Map<String, Object> params, final int Type) {
        String link = "ChatUserGroup/DeleteChatUserGroup";
        HttpUtils.getRequesDateBeanObject(link, params, ObjectBean.class, new BaseObServer<>(getMvpView(), Type));
    }//解散群

    public void getUpdateGroupName(Map<String, Object> params, final int Type) {
        String link = "ChatUserGroup/UpdateChatUserGroupName";
        HttpUtils.getRequesDateBeanObject(link, params, ObjectBean.class, new BaseObServer<>(getMvpView(), Type));
    }//群改名

    public void exitGroupChat(Map<String, Object> params, final int Type) {
        String link = "ChatUserGroup/DeleteChatUsers";
        HttpUtils.postRequestDataYesObject(link, params, ObjectBean.class, new BaseObServer<>(getMvpView(), Type));
    }//退出


}
