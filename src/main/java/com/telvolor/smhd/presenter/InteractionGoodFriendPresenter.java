/*
 * Friend request notices: fetching validation messages into InteractionGoodBean and accepting a
 * friend request, whose reply parses into AgressAddFriend. Both read through
 * getRequesDateBeanObject with a fresh BaseObServer carrying the current view and Type.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AgressAddFriend;
import com.telvolor.smhd.model.InteractionGoodBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class InteractionGoodFriendPresenter extends BasePresenter<IMvpView>{

    /**
     * 获取好友通知数据
     * @param params
     * @param Type
     */
    public void getGoodFriendMessage(Map<String, Object> params, final int Type){
        String link = "ValidationMessage/SelectValidationMessageById";
        HttpUtils.getRequesDateBeanObject(link,params, InteractionGoodBean.class, new BaseObServer<>(getMvpView(), Type));
    }

    /**
     * 同意添加好友
     * @param params
     * @param Type
     */
    public void getAddFriend(Map<String, Object> params, final int Type){
        String link = "AddressBook/IsAddAddressBook";
        // AgressAddFriend is also the result type of the group join acceptances in
        // InteractionActivityPresenter and InteractionPrivateChatPresenter.
        HttpUtils.getRequesDateBeanObject(link,params, AgressAddFriend.class, new BaseObServer<>(getMvpView(), Type));
    }

}
