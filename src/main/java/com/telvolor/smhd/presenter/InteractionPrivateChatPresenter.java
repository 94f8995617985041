/*
 * Private chat group invites: listing invite messages into InteractionPrivateChatBean and
 * accepting one into AgressAddFriend. Both use getRequesDateBeanObject and a new BaseObServer over
 * getMvpView() and Type.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AgressAddFriend;
import com.telvolor.smhd.model.InteractionPrivateChatBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class InteractionPrivateChatPresenter extends BasePresenter<IMvpView>{

    /**
     * 获取私聊群邀请数据
     * @param params
     * @param Type
     */
    public void getGroupMessageList(Map<String, Object> params, final int Type){
        String link = "ApplyGroupMessage/SelectApplyMessageById";
        HttpUtils.getRequesDateBeanObject(link,params, InteractionPrivateChatBean.class, new BaseObServer<>(getMvpView(), Type));
    }

    /**
     * 同意邀请进入私聊群
     * @param params
     * @param Type
     */
    public void getAddPrivateGroup(Map<String, Object> params, final int Type){
        String link = "ChatUserGroup/IsAgreeJoinGrouop";
        // Accepting goes to the same join endpoint as InteractionActivityPresenter.getAddAcGroup
        // and uses the same result type; only the list step uses a different bean.
        HttpUtils.getRequesDateBeanObject(link,params, AgressAddFriend.class, new BaseObServer<>(getMvpView(), Type));
    }


}
