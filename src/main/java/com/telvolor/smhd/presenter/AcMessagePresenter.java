/*
 * Wraps a single query of AdviceMessage/SelectMessageByUserId. The caller's map goes to
 * getRequesDateBeanObject, the reply is typed as ActivityMessageBean, and the current view and the
 * tag are handed to a new BaseObServer.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ActivityMessageBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class AcMessagePresenter extends BasePresenter<IMvpView> {

    //活动消息列表

    public void getActivityMessage(Map<String, Object> params, final int tag) {
        HttpUtils.getRequesDateBeanObject("AdviceMessage/SelectMessageByUserId", params, ActivityMessageBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }
}
