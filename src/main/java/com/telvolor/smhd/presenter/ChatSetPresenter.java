/*
 * Fetches one user's profile by id for the single-chat detail screen, parses it as
 * UserInforByIdBean and delivers it through an observer bound to the current view and tag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.UserInforByIdBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * <p>功能：单人聊天详情<br>
 */
public class ChatSetPresenter extends BasePresenter<IMvpView> {
    //根据id获取用户信息
    public void getUserMessage(Map<String, Object> params, final int FINAL_TAG) {
        // The id must be in params; the path is held in a final local and passed straight on.
        final String link_user_message = "User/SelectUserById";
        HttpUtils.getRequesDateBeanObject(link_user_message,params,
                UserInforByIdBean.class,new BaseObServer<UserInforByIdBean>(getMvpView(),FINAL_TAG));
    }
}
