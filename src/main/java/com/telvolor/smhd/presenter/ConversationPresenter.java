/*
 * Fetches chat user details and group membership for an IMvpView. Each request goes through
 * getRequesDateBeanObject with a BaseObServer carrying getMvpView() and the flag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AddJiJinImagesBean;
import com.telvolor.smhd.model.ConversationBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class ConversationPresenter extends BasePresenter<IMvpView> {

    public  void  getMessageByuserBygroip(Map<String,Object> map ,final  int  flag){
        HttpUtils.getRequesDateBeanObject("ChatUserGroup/GetChatUserById",map, ConversationBean.class,new BaseObServer<IMvpView>(getMvpView(),flag));
    }

    /**
     * The membership answer is parsed into AddJiJinImagesBean, so the view has to read the result
     * from that type.
     */
    public void getIsGroupUserId(Map<String,Object> map,final int flag){
        HttpUtils.getRequesDateBeanObject("ChatUserGroup/GetUserIsInGroup",map, AddJiJinImagesBean.class,new BaseObServer<IMvpView>(getMvpView(),flag));

    }
}
