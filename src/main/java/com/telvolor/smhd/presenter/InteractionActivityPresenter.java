/*
 * Activity invitation notices: fetching the apply messages and accepting a join request. Both read
 * through getRequesDateBeanObject, each with a fresh BaseObServer built from getMvpView() and the
 * caller's Type.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AgressAddFriend;
import com.telvolor.smhd.model.InteractionActivityBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class InteractionActivityPresenter extends BasePresenter<IMvpView>{

    /**
     * 获取活动邀请通知数据
     * @param params
     * @param Type
     */
    public void getActivityMessageList(Map<String, Object> params, final int Type){
        String link = "ApplyGroupMessage/SelectApplyMessageById";
        // InteractionPrivateChatPresenter calls the same two endpoints; only the bean this list is
        // parsed into, InteractionActivityBean, differs, while accepting shares AgressAddFriend.
        HttpUtils.getRequesDateBeanObject(link,params, InteractionActivityBean.class, new BaseObServer<>(getMvpView(), Type));
    }

    /**
     * 同意入群申请接口
     * @param params
     * @param Type
     */
    public void getAddAcGroup(Map<String, Object> params, final int Type){
        String link = "ChatUserGroup/IsAgreeJoinGrouop";
        HttpUtils.getRequesDateBeanObject(link,params, AgressAddFriend.class, new BaseObServer<>(getMvpView(), Type));
    }


}
